/*
 * Shows a loan request's summary for one order, lets the user open its info and attachment pages,
 * choose an approval action, enter a note and submit. On start, the order number and edit flag are
 * read from the intent, and the presenter is asked to load the details. It answers through
 * showLoanDetail, which reconciles the server record with the local LoanDao record and marks each
 * sub-page done or not. Submitting rereads the local record, validates it, fills in the action,
 * note and attachment ids, and sends it as JSON. The presenter's success or failure callback then
 * clears the in-flight flag. Results from the sub-pages refresh the completion markers.
 */
package com.sydavel.fbb.home.loan.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.loan.LoanDao;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.home.loan.contract.LoanSubmitContract;
import com.sydavel.fbb.home.loan.presenter.LoanSubmitPresenter;
import com.sydavel.fbb.main.MainActivity;
import com.sydavel.fbb.record.attachment.ui.activity.AttachmentsActivity;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

public class RequestLoanSubmitActivity extends BaseActivity implements LoanSubmitContract.View {
    @BindView(R.id.lrtLoanInfo)
    LRTextView lrtLoanInfo;
    @BindView(R.id.lrtLoanAttachment)
    LRTextView lrtLoanAttachment;
    @BindView(R.id.lrtApproval)
    LRTextView lrtApproval;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.rlSubmit)
    RelativeLayout rlSubmit;
    @BindView(R.id.lrtApprovalNote)
    LRTextView lrtApprovalNote;

    private String orderNo;//申请编号
    /**
     * When false, the approval row, note row and submit bar are hidden, and the same flag is
     * passed to the info and attachment pages.
     */
    private boolean editMode;
    private BottomChooseDialog<BottomChooseBean> approvalDialog;
    /**
     * Null until an item is picked in the approval dialog; the dialog offers only "1" (agree) and
     * "2" (return).
     */
    private String operateCode;//操作动作code
    /**
     * Set just before the presenter call and cleared only by onSubmitSuccess or onSubmitFailure,
     * blocking a second submission while one is pending.
     */
    private boolean submitting;
    /**
     * The numeric form of orderNo, used as the key for every LoanDao query.
     */
    private Long orderNoLong;

    /**
     * Reloaded from LoanDao on submit and attachment clicks; the submitted instance is the one
     * deleted on success.
     */
    private LoanBean loanBean;

    @Override
    protected BasePresenter createPresenter() {
        return createLoanSubmitPresenter();
    }

    /**
     * Overridable hook that createPresenter delegates to; its result is cast back to
     * LoanSubmitContract.Presenter wherever it is used.
     */
    protected LoanSubmitContract.Presenter createLoanSubmitPresenter() {
        return new LoanSubmitPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_request_loan_submit;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("请款明细页");
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        editMode = intent.getBooleanExtra("isEdit", false);
        if (!editMode) {
            rlSubmit.setVisibility(View.GONE);
            lrtApprovalNote.setVisibility(View.GONE);
            lrtApproval.setVisibility(View.GONE);
        }
        // The intent must carry a numeric orderNo string; otherwise Long.parseLong throws here and
        // the screen never loads.
        orderNoLong = Long.parseLong(orderNo);
        OrderUtils.setOrderId(orderNoLong);
        // The loading view stays up until showLoanDetail switches to content or showMessage
        // switches to the error view.
        stateLayout.showLoadingView();
        ((LoanSubmitContract.Presenter) presenter).loadLoanDetail(orderNo);
        // Retry from the error view repeats the same detail load for the same order number.
        stateLayout.setOnRefreshClickListener(v -> reloadLoanInfo(v));
        initApprovalDialog();
    }

    private void reloadLoanInfo(View v) {
        ((LoanSubmitContract.Presenter) presenter).loadLoanDetail(orderNo);
    }

    /**
     * 显示加载失败页面
     */
    @Override
    public void showMessage(String msg) {
        // Used as the load-failure path: the content is replaced by the error view, whose refresh
        // click calls reloadLoanInfo.
        stateLayout.showErroView(msg);
    }

    @OnClick({R.id.lrtLoanInfo, R.id.lrtLoanAttachment, R.id.submit, R.id.lrtApproval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Read fresh from the database because the info and attachment pages may have
                // changed the stored record since the last read.
                loanBean = LoanDao.query(orderNoLong);
                // Checks run in a fixed order: action chosen, then note present, then the return
                // confirmation, and only then page completeness.
                if (TextUtils.isEmpty(operateCode)) {
                    ToastUtils.show("请选择审批操作");
                    return;
                }
                String approvalNote = lrtApprovalNote.getRightText();
                if (TextUtils.isEmpty(approvalNote)) {
                    ToastUtils.show("审批备注未填写，请填写后再提交！");
                    return;
                }
                // Returning asks for confirmation and skips the info and attachment completeness
                // checks entirely.
                if ("2".equals(operateCode)) { //退回
                    //需要进行二次弹窗确认
                    new SCDialog(context)
                            .showConfirm("是否确认将此请款信息回退到打印退回待生成合同？", (dialogInterface, i) -> confirmReturn(approvalNote, dialogInterface, i));
                    return;
                }
                //判断是否可提交
                boolean isDone = loanBean.getIsDone();
                boolean isAttachmentDone = loanBean.getIsAttachmentDone();
                if (!isDone) {//信息页未完善
                    ToastUtils.show("请完善信息页");
                    return;
                }
                if (!isAttachmentDone) {//附件页未完善
                    ToastUtils.show("请完善资料页");
                    return;
                }
                //符合提交条件
                submitLoan(approvalNote);
                break;
            case R.id.lrtApproval:
                approvalDialog.show();
                break;
            case R.id.lrtLoanInfo:
                // Request code 200 is matched in onActivityResult to refresh the info marker.
                Intent intent = new Intent(context, RequestLoanActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("isEdit", editMode);
                startActivityForResult(intent, 200);
                break;
            case R.id.lrtLoanAttachment:
                loanBean = LoanDao.query(orderNoLong);
                String loanModel = loanBean.getLoanModel();
                boolean isDone1 = loanBean.getIsDone();
                // The attachment page opens only after the info page is done, and it receives the
                // loan model read from the local record.
                if (!isDone1) {//信息页未完善
                    ToastUtils.show("请完善信息页");
                    return;
                }
                Intent attachmentIntent = new Intent(context, AttachmentsActivity.class);
                attachmentIntent.putExtra("attachmentType", 1);
                attachmentIntent.putExtra("loanModel", loanModel);
                attachmentIntent.putExtra("loanEdit", editMode);
                // Request code 100 is matched in onActivityResult to refresh the attachment
                // marker.
                startActivityForResult(attachmentIntent, 100);
                break;
        }
    }

    /**
     * The dialog and button index are ignored; confirming simply submits with the note captured
     * when the dialog was opened.
     */
    private void confirmReturn(String approvalNote, DialogInterface dialogInterface, int i) {
        submitLoan(approvalNote);
    }

    /**
     * 提交请款
     *
     * @param approvalNote 操作备注
     */
    private void submitLoan(String approvalNote) {
        loanBean.setOperateType(operateCode);
        loanBean.setRemark(approvalNote);
        //补充本地缺失的关键字段
        List<AttachmentBean> payOutEnclosure = loanBean.getPayOutEnclosure();
        if (payOutEnclosure != null && payOutEnclosure.size() > 0) {
            for (AttachmentBean bean : payOutEnclosure) {
                String auditDataAttachIds = bean.getAuditDataAttachIds();
                if (!TextUtils.isEmpty(auditDataAttachIds)) {
                    loanBean.setAuditDataAttachIds(auditDataAttachIds);
                    break;
                }
            }
        }
        // The action and note above are written to the bean even when this guard rejects a repeat
        // tap.
        if (submitting) {
            ToastUtils.show("正在提交，请不要重复点击");
            return;
        }
        submitting = true;
        ((LoanSubmitContract.Presenter) presenter).submitLoanInfo(JsonUtils.toJson(loanBean));
    }

    /**
     * 显示请款信息
     *
     * @param loanBean 请款信息
     */
    @Override
    public void showLoanDetail(LoanBean loanBean) {
        stateLayout.showContentView();
        String orderStatusCode = loanBean.getOrderStatusCode();
        // Only this status code keeps local editing progress; any other status is treated as fully
        // complete.
        if (orderStatusCode.equals("1000700")) {
            //查询本地数据库
            LoanBean bean = LoanDao.query(orderNoLong);
            // First load for this order: the server record is stored and both rows start as not
            // done.
            if (bean == null) { //本地无数据
                UIUtils.updateStatus(lrtLoanInfo, false);
                UIUtils.updateStatus(lrtLoanAttachment, false);
                //数据保存到本地
                LoanDao.insert(loanBean);
            } else {
                // An existing local record keeps its edits; only the task id is taken from the
                // server before it is written back.
                bean.setTaskId(loanBean.getTaskId());
                LoanDao.insert(bean);
                UIUtils.updateStatus(lrtLoanInfo, bean.getIsDone());
                UIUtils.updateStatus(lrtLoanAttachment, bean.getIsAttachmentDone());
            }
        } else { //其他状态都算完成
            // Forcing both flags true lets later submit checks pass for orders in any other
            // status.
            loanBean.setIsAttachmentDone(true);
            loanBean.setIsDone(true);
            LoanDao.insert(loanBean);
            UIUtils.updateStatus(lrtLoanInfo, true);
            UIUtils.updateStatus(lrtLoanAttachment, true);
        }
    }

    /**
     * 请款提交成功
     */
    @Override
    public void onSubmitSuccess() {
        submitting = false;
        // The local record is removed once the server accepts it, so a later load of this order
        // starts from the server copy again.
        LoanDao.delete(loanBean);
        // Only the agree action shows a toast; a return completes silently.
        if ("1".equals(operateCode))//同意才弹窗，退回不弹窗
            ToastUtils.show("请款已提交");
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
    }

    /**
     * 请款提交失败
     */
    @Override
    public void onSubmitFailure() {
        // Only the flag is cleared, so the user can tap submit again.
        submitting = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-page leaves both markers unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {//信息页
                // A successful info page is marked done without a query, while the attachment
                // state is still re-read from the database.
                UIUtils.updateStatus(lrtLoanInfo, true);
                boolean isDone = LoanDao.isAttachmentDone(orderNoLong);
                UIUtils.updateStatus(lrtLoanAttachment, isDone);
            } else if (requestCode == 100) {//附件页
                boolean isDone = LoanDao.isAttachmentDone(orderNoLong);
                UIUtils.updateStatus(lrtLoanAttachment, isDone);
            }
        }
    }

    /**
     * 初始化审批对话框
     */
    private void initApprovalDialog() {
        ArrayList<BottomChooseBean> list = new ArrayList<>();
        // The loop runs for i = 1 and 2, producing code "1" named agree and code "2" named return.
        for (int i = 1; i < 3; i++) {
            BottomChooseBean bean = new BottomChooseBean();
            bean.setDropDownBoxCode(String.valueOf(i));
            bean.setDropDownBoxName(i == 1 ? "同意" : "退回");
            list.add(bean);
        }
        BottomChooseAdapter adapter = new BottomChooseAdapter(list);
        approvalDialog = new BottomChooseDialog<>(context, adapter);
        // The listener captures this list, so a clicked position indexes straight into it.
        adapter.setOnItemClickListener((adapter1, view, position) -> onApprovalItemClick(list, adapter1, view, position));
    }

    private void onApprovalItemClick(ArrayList<BottomChooseBean> list, BaseQuickAdapter adapter, View view, int position) {
        // The position is assumed to match the list order given to the adapter; the chosen name is
        // shown in the row and its code becomes operateCode.
        BottomChooseBean bean = list.get(position);
        lrtApproval.setRightText(bean.getDropDownBoxName());
        operateCode = bean.getDropDownBoxCode();
        approvalDialog.dismiss();
    }

}
