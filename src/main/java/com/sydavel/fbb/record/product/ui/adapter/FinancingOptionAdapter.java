/*
 * Shows each OtherFinanceBean as an LRTextView row whose numeric field holds the item's amount.
 * Edits are reported through OnItemEditTextChangedListener together with the row's position.
 * rowWatchers remembers the watchers attached to each field, so a recycled row drops the previous
 * item's watchers before new text is written. The rate, base price and split texts set by the
 * caller feed a popup, opened from the field's right drawable, that divides the amount into a GPS
 * cost and a management fee. setEditable rebinds every row to apply the enabled state.
 */
package com.sydavel.fbb.record.product.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.SizeUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.utils.NumberLimitTextWatcher;
import com.sydavel.fbb.view.DrawableEditText;
import com.sydavel.fbb.view.LRTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FinancingOptionAdapter extends BaseQuickAdapter<OtherFinanceBean, BaseViewHolder> {
    /**
     * This is applied to every row on bind, but a14 rows stay disabled even when it is true.
     */
    private boolean editable = true;
    /**
     * Every row reuses this one LayoutParams instance. Its height is set just before each
     * setLayoutParams call.
     */
    private final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    private String rate;
    private String basePrice;
    /**
     * One popup is shared by all rows. Whether it is showing decides if a drawable click opens a
     * new popup or closes the current one.
     */
    private PopupWindow popupWindow;
    private OnItemEditTextChangedListener itemEditTextChangedListener;
    private String gpsText;
    private String managementFeeText;
    /**
     * When this is true, the popup shows gpsText and managementFeeText as given instead of
     * computing the split from rate and basePrice.
     */
    private boolean hasSplitAmounts;
    /**
     * The keys are the rows' edit fields, held weakly so that discarded views can be collected
     * along with their watcher arrays.
     */
    private final Map<View, TextWatcher[]> rowWatchers = new WeakHashMap<>();

    public FinancingOptionAdapter(@Nullable List<OtherFinanceBean> data) {
        super(R.layout.item_product_select_financing_input, data);
    }

    public void setOnItemEditTextChangedListener(OnItemEditTextChangedListener itemEditTextChangedListener) {
        this.itemEditTextChangedListener = itemEditTextChangedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFinanceBean item) {
        bindFinancingOption(helper, item);
    }

    @SuppressWarnings("ConstantConditions")
    protected void bindFinancingOption(BaseViewHolder helper, OtherFinanceBean item) {
        // This cast requires the item layout's root view to be an LRTextView.
        LRTextView lrTextView = (LRTextView) helper.itemView;
        DrawableEditText etRight = lrTextView.getEtRight();
        lrTextView.showMode5();
        lrTextView.setLeftText(item.getFinancingName());
        // The old watchers are removed before setRightText. Otherwise, writing the new item's
        // amount would fire the previous binding's change watcher, and watchers would pile up on
        // every rebind.
        TextWatcher[] oldWatchers = rowWatchers.get(etRight);
        if (oldWatchers != null) {
            for (TextWatcher oldWatcher : oldWatchers) {
                etRight.removeTextChangedListener(oldWatcher);
            }
        }
        lrTextView.setRightText(item.getAmount());
        lrTextView.getEtRight().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextWatcher limitWatcher = new NumberLimitTextWatcher(lrTextView.getEtRight(), 2);
        lrTextView.getEtRight().addTextChangedListener(limitWatcher);
        // Only the a6 row shows the down icon, and every other row clears its right icon.
        if (item.getFinancingCode().equals("a6")) {
            lrTextView.setRightIcon(R.drawable.icon_down);
        } else {
            lrTextView.setRightIcon(0);
        }
        // This replaces any listener left by an earlier item, so a tap always acts on the item
        // bound now.
        etRight.setOnDrawableRightListener(() -> onRightDrawableClick(etRight, item, lrTextView));
        TextWatcher changeWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable1) {
                // The position is read when the text changes, not at bind time, so it follows the
                // row if it has moved since.
                if (itemEditTextChangedListener != null)
                    itemEditTextChangedListener.onEditTextAfterTextChanged(lrTextView.getRightText(), helper.getLayoutPosition());
            }
        };
        // Both new watchers are added after the stored amount is written, so binding itself does
        // not report an edit to the listener.
        etRight.addTextChangedListener(changeWatcher);
        // The next bind of this same field removes exactly this pair.
        rowWatchers.put(etRight, new TextWatcher[]{limitWatcher, changeWatcher});
        etRight.setEnabled(editable);
        // a14 rows are always read-only, whatever the editable setting is.
        if ("a14".equals(item.getFinancingCode())) {
            etRight.setEnabled(false);
        }
        // The item's price range is shown as the hint when there is one, and the generic prompt
        // otherwise.
        lrTextView.setRightHintText(TextUtils.isEmpty(item.getPriceSection()) ? "请输入" : item.getPriceSection());
        // Hidden items collapse to zero height instead of being removed, so row positions still
        // match the data list.
        layoutParams.height = item.isHide() ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT;
        lrTextView.setLayoutParams(layoutParams);
    }

    @SuppressLint("SetTextI18n")
    private void onRightDrawableClick(DrawableEditText et, OtherFinanceBean item, LRTextView lrTextView) {
        // The popup appears only when the amount is not empty, is at least basePrice, and a rate
        // is set. In any other case the click changes neither the popup nor the icon.
        String amount = et.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) return;
        double amountInput = Double.parseDouble(amount);
        if (TextUtils.isEmpty(basePrice) || amountInput < Double.parseDouble(basePrice))
            return;
        if (TextUtils.isEmpty(rate)) return;
        // isDown true means the popup is closed. It is set from whether the popup is showing.
        boolean open = popupWindow == null || !popupWindow.isShowing();
        // Opening sets down to false and shows the up icon. Closing sets down to true and shows
        // the down icon.
        item.setDown(!open);
        lrTextView.setRightIcon(item.isDown() ? R.drawable.icon_down : R.drawable.icon_up);
        if (!item.isDown()) {
            View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow_detail_price, null);
            TextView tvCarManageCost = layout.findViewById(R.id.tv_car_manage_cost);
            TextView tvGpsCost = layout.findViewById(R.id.tv_gps_cost);
            String gpsCost;
            String carManageCost;
            // With split amounts, a null text is shown as empty rather than computed.
            if (hasSplitAmounts) {
                gpsCost = gpsText;
                carManageCost = managementFeeText;
            } else {
                // GPS gets the base plus the share of the excess not covered by the rate, and the
                // management fee gets the rest. For example, base 1000, amount 3000 and rate 0.2
                // give GPS 1000 + 2000 × 0.8 = 2600.00 and a fee of 400.00.
                double base = Double.parseDouble(basePrice);
                double gpsCostDouble = base + (amountInput - base) * (1 - Double.parseDouble(rate));
                double carPriceCostDouble = amountInput - gpsCostDouble;
                gpsCost = BigDecimal.valueOf(gpsCostDouble).setScale(2, RoundingMode.HALF_UP).toString();
                carManageCost = BigDecimal.valueOf(carPriceCostDouble).setScale(2, RoundingMode.HALF_UP).toString();
            }
            // A null value shows an empty amount instead of the word null.
            tvGpsCost.setText(String.format("GPS：%s元", gpsCost == null ? "" : gpsCost));
            tvCarManageCost.setText(String.format("汽车管理费：%s元", carManageCost == null ? "" : carManageCost));
            tvCarManageCost.setText(String.format(tvCarManageCost.getText().toString().trim().replace("%", "%%"), "haha"));
            // Each open builds a new popup. Any earlier one is already closed, because this branch
            // runs only when the popup is not showing.
            popupWindow = new PopupWindow(layout);
            // Setting a background together with outside-touchable lets a tap outside close the
            // popup, which runs the dismiss listener below.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
            popupWindow.setWidth(SizeUtils.dp2px(200.0F));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup is anchored just below this row's edit field.
            popupWindow.showAsDropDown(et);
        } else {
            // Dismissing runs the listener set when this popup was opened, which marks the item
            // down and restores its icon.
            popupWindow.dismiss();
        }
        // This is set in both branches. After an open, it is what resets the item and icon when
        // the popup is closed by an outside tap.
        popupWindow.setOnDismissListener(() -> {
            item.setDown(true);
            resetRightIcon(lrTextView);
        });
    }

    private static void resetRightIcon(LRTextView lrTextView) {
        lrTextView.setRightIcon(R.drawable.icon_down);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Every row is rebound so that each edit field picks up the new enabled state.
        notifyDataSetChanged();
    }

    /**
     * rate and basePrice are read only when the right drawable is tapped, so changing them needs
     * no rebind.
     */
    public void setRate(String rate) {
        LogUtils.log(TAG, "rate:" + rate);
        this.rate = rate;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * When split is false, the two texts are ignored and the popup computes both costs from rate
     * and basePrice.
     */
    public void setSplitAmounts(boolean split, String gpsText, String managementText) {
        hasSplitAmounts = split;
        this.gpsText = gpsText;
        this.managementFeeText = managementText;
    }

    /**
     * Receives the field's current right text and the row's layout position after each edit.
     */
    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(String str, int position);
    }
}
