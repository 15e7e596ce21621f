/*
 * Lets the user edit the approval remark of the current order, stored locally through ApprovalDao
 * under the order id. initView loads any saved remark into the text field, or prepares a new
 * record for the order. The header confirm button saves a non-empty trimmed remark, returns it to
 * the caller as "approvalRemark" with RESULT_OK and closes. Empty input only shows a toast and the
 * screen stays open.
 */
package com.sydavel.fbb.record.product;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.db.record.ApprovalDao;
import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.utils.OrderUtils;

public class CheckRemarkActivity extends BaseActivity {

    @BindView(R.id.et_approval_remark)
    EditText mEtApprovalRemark;

    /**
     * Loaded or created in initView and written back on confirm; it is never null after initView.
     */
    private ApprovalMessage approval;// 当前审批信息

    @Override
    protected void initView() {
        Long id = OrderUtils.getOrderId();
        tvHeadTitle.setText(R.string.approval_remark);
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
        tvHeadExtend.setText("确定");
        approval = ApprovalDao.query(id);
        // A missing record, or one without content, is replaced by a fresh record carrying the
        // order id.
        if (approval != null && approval.getApprovalContent() != null) {
            mEtApprovalRemark.setText(approval.getApprovalContent());
            // Putting the selection at the text's length places the cursor after the saved remark.
            mEtApprovalRemark.setSelection(approval.getApprovalContent().length());
        } else {
            approval = new ApprovalMessage();
            approval.setId(id);
        }
    }

    @OnClick(R.id.tv_head_extend)
    public void onClickView(View view) {
        // Trimming makes input of only spaces count as empty.
        String remark = mEtApprovalRemark.getText().toString().trim();
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(remark)) {
            approval.setApprovalContent(remark);
            // The record is saved before the result is set, so the stored remark and the returned
            // one are the same trimmed text.
            ApprovalDao.insert(approval);
            intent.putExtra("approvalRemark", remark);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.show("审批备注不能为空");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the screen reads and writes through ApprovalDao directly.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.se_activity_approval_remark;
    }
}
