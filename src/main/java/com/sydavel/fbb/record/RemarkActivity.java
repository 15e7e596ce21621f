/*
 * Shows and edits the remark of the current order. initView reads the order id from OrderUtils,
 * asks OrderInputDao whether that order may be edited, and fills the text field from any stored
 * record; the header's confirm action appears only in edit mode. Tapping that action, wired up by
 * the binding class, trims the text and stores it on the record, creating one when none was found.
 * It then saves through OrderInputDao.insert and closes the screen. The orderInput and orderId
 * fields carry state from initView to the click handler, so initView must run first.
 */
package com.sydavel.fbb.record;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.utils.OrderUtils;

/**
 * 订单备注Activity
 */
public class RemarkActivity extends BaseActivity {

    /**
     * Loaded in initView; null when the order has nothing stored yet, which the click handler
     * treats as a new record.
     */
    private OrderInputBean orderInput;
    private Long orderId;

    @BindView(R.id.et_remark)
    EditText etRemark;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_remarks;
    }

    @Override
    protected void initView() {
        orderId = OrderUtils.getOrderId();
        // A non-editable order gets a field that can't be typed into and a hidden confirm action,
        // so a read-only remark can't be saved from here.
        boolean isEdit = OrderInputDao.isEdit(orderId);
        etRemark.setFocusable(isEdit);
        orderInput = OrderInputDao.query(orderId);
        if (orderInput != null) {
            String remark = orderInput.getRemarksInformation();
            if (!TextUtils.isEmpty(remark)) {
                etRemark.setText(remark);
                // Puts the cursor after the existing text, for example at index 5 for a
                // five-character remark.
                etRemark.setSelection(remark.length());
            } else {
                etRemark.setText("");
            }
        }
        tvHeadTitle.setText("备注");
        if (isEdit) {//编辑模式
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryOrange));
            tvHeadExtend.setText("确定");
        } else {
            tvHeadExtend.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen reads and writes OrderInputDao directly.
        return null;
    }

    @OnClick(R.id.tv_head_extend)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head_extend:
                // Trimming means input of only spaces is saved as an empty remark.
                String remark = etRemark.getText().toString().trim();
                // An order with no local record is editable (see OrderInputDao.isEdit), so the
                // remark starts its record, kept editable as RecordActivity seeds new drafts.
                if (orderInput == null) {
                    orderInput = new OrderInputBean();
                    orderInput.setApplicationNumber(orderId);
                    orderInput.setIsEdit("1");
                }
                orderInput.setRemarksInformation(remark);
                // A new record and a loaded one go through the same call, and the screen closes as
                // soon as it returns.
                OrderInputDao.insert(orderInput);
                finish();
                break;
        }
    }
}
