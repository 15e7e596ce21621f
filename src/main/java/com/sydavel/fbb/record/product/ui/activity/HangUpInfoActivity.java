/*
 * Shows a screen where the user sets whether a vehicle is hung up and whether it is guaranteed,
 * picks the related enterprises, and saves through a HangUpInfoPresenter. initView reads the
 * current order's state from OrderUtils and OrderInputDao, builds one shared yes/no picker and
 * asks the presenter to load data, which comes back through showHangUpDetail and
 * showGuaranteeDetail. The pickerType field records which row opened the shared picker, so each
 * selection reaches the right presenter setter. Each enterprise row opens
 * HangUpEnterpriseSearchActivity under its own request code, and onActivityResult uses that code
 * to send the returned bean to the presenter and update the row's label.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.StringUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.carinfor.GuaranteeDetailBean;
import com.sydavel.fbb.db.record.carinfor.HangUpDetailBean;
import com.sydavel.fbb.record.product.contract.HangUpInfoContract;
import com.sydavel.fbb.record.product.presenter.HangUpInfoPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.ModeLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class HangUpInfoActivity extends BaseActivity implements HangUpInfoContract.View {
    @BindView(R.id.tvIsHangUp)
    LRTextView tvIsHangUp;
    @BindView(R.id.tvIsGuarantee)
    LRTextView tvIsGuarantee;
    @BindView(R.id.ll_mode)
    ModeLinearLayout llMode;
    @BindView(R.id.tvHangUpEnterprise)
    LRTextView tvHangUpEnterprise;
    @BindView(R.id.tvGuaranteeEnterprise)
    LRTextView tvGuaranteeEnterprise;
    @BindView(R.id.tvAssociateCp)
    LRTextView tvAssociateCp;

    /**
     * A single picker instance serves both yes/no rows; it is built in initView, so the click
     * handler null-checks it before showing it.
     */
    private OptionsPickerView<BottomChooseBean> optionsPicker;
    // 234: hang-up choice, 235: guarantee choice
    private int pickerType;

    @Override
    protected HangUpInfoContract.Presenter createPresenter() {
        return new HangUpInfoPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hang_up_info;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("车辆信息");
        // Both enterprise rows start hidden and appear only when choice code "0" is loaded or
        // selected.
        tvHangUpEnterprise.setVisibility(View.GONE);
        tvGuaranteeEnterprise.setVisibility(View.GONE);
        // The edit state of the current order decides whether the header's confirm button is shown
        // and whether llMode is put into edit mode.
        if (OrderInputDao.isEdit(OrderUtils.getOrderId())) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.c_main_color));
            llMode.setEditMode(true);
        } else {
            tvHeadExtend.setVisibility(View.GONE);
            llMode.setEditMode(false);
        }
        // The picker is built before any data is requested, so it exists by the time a row can be
        // tapped.
        initOptionsPicker();
        ((HangUpInfoContract.Presenter) presenter).loadApplicationId();
        ((HangUpInfoContract.Presenter) presenter).loadHangUpInfo();
        // For vehicle category "21" or "23" with bank type "1" or "2", hang-up is forced to code
        // "0": the row is disabled so it cannot be changed, the enterprise row is shown, and the
        // choice is passed to the presenter.
        if (("21".equals(OrderUtils.getVehicleCategoryCode()) ||
                "23".equals(OrderUtils.getVehicleCategoryCode()))
                && ("1".equals(OrderUtils.getBankTypeId())
                || "2".equals(OrderUtils.getBankTypeId()))) {
            tvIsHangUp.setEnabled(false);
            tvHangUpEnterprise.setVisibility(View.VISIBLE);
            //默认挂靠
            BottomChooseBean bean = new BottomChooseBean()
                    .setDropDownBoxCode("0")
                    .setDropDownBoxName("是");
            tvIsHangUp.setRightText(bean.getDropDownBoxName());
            ((HangUpInfoContract.Presenter) presenter).setHangUpChoice(bean);
        }
        // Rent type "1" hides both guarantee rows.
        if ("1".equals(OrderUtils.getRentTypeId())) {
            tvIsGuarantee.setVisibility(View.GONE);
            tvGuaranteeEnterprise.setVisibility(View.GONE);
        }
        tvAssociateCp.setVisibility(isAssociateCpShown() ? View.VISIBLE : View.GONE);
    }

    /**
     * Index 0 holds code "0" and index 1 holds code "1"; the listener captures this same list, so
     * the selected index maps straight back to its bean.
     */
    private void initOptionsPicker() {
        final List<BottomChooseBean> options = new ArrayList<>();
        options.add(new BottomChooseBean()
                .setDropDownBoxCode("0")
                .setDropDownBoxName("是"));
        options.add(new BottomChooseBean()
                .setDropDownBoxCode("1")
                .setDropDownBoxName("否"));
        optionsPicker = new OptionsPickerBuilder(this,
                (options1, option2, options3, v) ->
                        HangUpInfoActivity.this.onOptionSelected(options, options1, option2, options3, v))
                .build();
        optionsPicker.setPicker(options);
    }

    /**
     * Only options1 is used because the picker has a single column; pickerType decides which row
     * the choice belongs to.
     */
    private void onOptionSelected(List<BottomChooseBean> options, int options1, int options2, int options3, View v) {
        BottomChooseBean item = options.get(options1);
        if (pickerType == 234) {
            ((HangUpInfoContract.Presenter) presenter).setHangUpChoice(item);
            tvIsHangUp.setRightText(item.getDropDownBoxName());
            if ("0".equals(item.getDropDownBoxCode())) {
                tvHangUpEnterprise.setVisibility(View.VISIBLE);
                // For rent type "1" or "3", the enterprise already stored in OrderUtils is
                // prefilled. If its id or name is empty, the method returns with the row visible
                // but blank, and the choice has already reached the presenter.
                if ("1".equals(OrderUtils.getRentTypeId())
                        || "3".equals(OrderUtils.getRentTypeId())) {
                    //如果选择挂靠 默认取已有的挂靠企业
                    String hangUpEnterpriseId = OrderUtils.getHangUpEnterpriseId();
                    String hangUpEnterpriseName = OrderUtils.getHangUpEnterpriseName();
                    if (StringUtils.isEmpty(hangUpEnterpriseId)
                            || StringUtils.isEmpty(hangUpEnterpriseName)) {
                        return;
                    }
                    ((HangUpInfoContract.Presenter) presenter).setHangUpEnterprise(new HangUpEnterpriseBean()
                            .setEnterpriseId(hangUpEnterpriseId)
                            .setEnterpriseName(hangUpEnterpriseName));
                    tvHangUpEnterprise.setRightText(hangUpEnterpriseName);
                }
            } else {
                // Hiding the row does not clear any enterprise already passed to the presenter.
                tvHangUpEnterprise.setVisibility(View.GONE);
            }
        }
        // Unlike hang-up, the guarantee row has no prefill; an enterprise is set only through the
        // search screen.
        if (pickerType == 235) {
            ((HangUpInfoContract.Presenter) presenter).setGuaranteeChoice(item);
            tvIsGuarantee.setRightText(item.getDropDownBoxName());
            if ("0".equals(item.getDropDownBoxCode())) {
                tvGuaranteeEnterprise.setVisibility(View.VISIBLE);
            } else {
                tvGuaranteeEnterprise.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tvIsHangUp, R.id.tvIsGuarantee, R.id.tvHangUpEnterprise,
            R.id.tvGuaranteeEnterprise, R.id.tvAssociateCp, R.id.tvSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvIsHangUp:
                if (optionsPicker != null) {
                    pickerType = 234;
                    optionsPicker.show();
                }
                break;
            case R.id.tvIsGuarantee:
                if (optionsPicker != null) {
                    pickerType = 235;
                    optionsPicker.show();
                }
                break;
            case R.id.tvHangUpEnterprise:
                // The same search screen is opened for three rows; request codes 236, 237 and 238
                // tell onActivityResult which row the result is for.
                startActivityForResult(new Intent(this,
                        HangUpEnterpriseSearchActivity.class), 236);
                break;
            case R.id.tvGuaranteeEnterprise:
                startActivityForResult(new Intent(this,
                        HangUpEnterpriseSearchActivity.class), 237);
                break;
            case R.id.tvAssociateCp:
                startActivityForResult(new Intent(this,
                        HangUpEnterpriseSearchActivity.class), 238);
                break;
            case R.id.tvSave:
                ((HangUpInfoContract.Presenter) presenter).saveHangUpInfo();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showHangUpDetail(HangUpDetailBean bean) {
        // The label shows the loaded display text, while visibility of the enterprise row follows
        // the id, where "0" means yes.
        tvIsHangUp.setRightText(bean.getWhetherHangUp());
        if ("0".equals(bean.getWhetherHangUpId())) {
            tvHangUpEnterprise.setVisibility(View.VISIBLE);
            tvHangUpEnterprise.setRightText(bean.getHangUpEnterpriseName());
        } else {
            tvHangUpEnterprise.setVisibility(View.GONE);
        }
        // The associate row's text is set only under the same condition that made it visible in
        // initView.
        if (isAssociateCpShown()) {
            tvAssociateCp.setRightText(bean.getAssociateCpName());
        }
    }

    @Override
    public void showGuaranteeDetail(GuaranteeDetailBean bean) {
        tvIsGuarantee.setRightText(bean.getWhetherGuarantee());
        if ("0".equals(bean.getWhetherGuaranteeId())) {
            tvGuaranteeEnterprise.setVisibility(View.VISIBLE);
            tvGuaranteeEnterprise.setRightText(bean.getGuaranteeEnterpriseName());
        } else {
            tvGuaranteeEnterprise.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isAssociateCpShown() {
        // Both must hold: the order is departed and the rent type is "2".
        return OrderUtils.isDeparted() && "2".equals(OrderUtils.getRentTypeId());
    }

    @Override
    public void finishWithResult() {
        // Returns RESULT_OK to the screen that started this one.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or a result with no "enterpriseBean" extra, leaves the presenter and
        // labels unchanged.
        if (resultCode == Activity.RESULT_OK) {
            HangUpEnterpriseBean bean = (HangUpEnterpriseBean)
                    data.getSerializableExtra("enterpriseBean");
            if (bean == null) {
                return;
            }
            // Each request code updates the presenter first and then the label of its own row.
            if (requestCode == 236) {
                ((HangUpInfoContract.Presenter) presenter).setHangUpEnterprise(bean);
                tvHangUpEnterprise.setRightText(bean.getEnterpriseName());
            }
            if (requestCode == 237) {
                ((HangUpInfoContract.Presenter) presenter).setGuaranteeEnterprise(bean);
                tvGuaranteeEnterprise.setRightText(bean.getEnterpriseName());
            }
            if (requestCode == 238) {
                ((HangUpInfoContract.Presenter) presenter).setAssociateCp(bean);
                tvAssociateCp.setRightText(bean.getEnterpriseName());
            }
        }
    }
}
