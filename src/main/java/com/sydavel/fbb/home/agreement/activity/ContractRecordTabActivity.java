/*
 * Loads a contract record for the order id passed in the launching intent, shows which of the
 * contract-info, repayment-info and signer steps are done, and lets the user pick an approval
 * action and submit it. The presenter fetches the record and calls back showRecords, which fills
 * in missing parts, keeps the record in a field and in ContractUtils, and sets row states and
 * visibility from the record's edit and signer flags. Screens opened for result change the record
 * held by ContractUtils, so onActivityResult reads it back from there. Submitting writes the
 * chosen operate type and remark into the record, sends it as JSON, and showResult posts a
 * list-refresh event and closes the screen.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.ContractRecordInfoBean;
import com.sydavel.fbb.bean.agreement.CustomerPayInfoBean;
import com.sydavel.fbb.bean.agreement.ResultBean;
import com.sydavel.fbb.bus.event.UpdateContrListEvent;
import com.sydavel.fbb.home.agreement.contract.ContractRecordTabContract;
import com.sydavel.fbb.home.agreement.presenter.ContractRecordTabPresenter;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.utils.ContractUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.utils.UserUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生成合同Activity，用于展示录入信息列表、客户信息/录入列表及合同审批
 */
public class ContractRecordTabActivity extends BaseActivity implements ContractRecordTabContract.View {
    @BindView(R.id.lrt_record_contract_infor)
    LRTextView lrtRecordContractInfor;//录入合同信息
    @BindView(R.id.lrt_customer_repay_infor)
    LRTextView lrtCustomerRepayInfor;//客户还款信息
    @BindView(R.id.lrt_signer)
    LRTextView lrtSigner;//签署人
    @BindView(R.id.lrt_remark)
    LRTextView lrtRemark;//备注
    @BindView(R.id.lrt_approve)
    LRTextView lrtApprove;//审核操作
    @BindView(R.id.btn_sure)
    Button btnSure;//确定按钮
    @BindView(R.id.state_layout)
    StateLayout stateLayout;//页面状态布局
    /**
     * Read from the "order_id" extra; used for every load and passed on to the download screen as
     * "app_code".
     */
    private String orderId;
    private OptionsPickerView<BottomChooseBean> approvePicker;
    /**
     * Null until showRecords runs; replaced by the ContractUtils copy after each successful result
     * from a child screen, and serialised as a whole on submit.
     */
    private ContractRecordBean contractRecord;//合同录入信息
    /**
     * Stays null until the user picks in approvePicker, and submitApprove refuses to go on while
     * it is null.
     */
    private BottomChooseBean selectedOption;

    @Override
    protected ContractRecordTabContract.Presenter createPresenter() {
        return new ContractRecordTabPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_contract_tab;
    }

    /**
     * loadContractData must run before the refresh listener can be used, since reloadContract
     * reuses the orderId it stores.
     */
    @Override
    protected void initView() {
        tvHeadTitle.setText("生成合同");
        tvHeadExtend.setText("合同下载/分享");
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.green_normal_1));
        loadContractData();
        initApprovePicker();
        bindRefreshListener();
    }

    /**
     * Requests the record again with the saved orderId; this is the retry path from the state
     * layout after an error.
     */
    private void reloadContract(View view) {
        ((ContractRecordTabContract.Presenter) presenter).loadRecords(orderId);
    }

    private void bindRefreshListener() {
        stateLayout.setOnRefreshClickListener(view -> reloadContract(view));
    }

    private void loadContractData() {
        orderId = getIntent().getStringExtra("order_id");
        stateLayout.showLoadingView();
        ((ContractRecordTabContract.Presenter) presenter).loadRecords(orderId);
    }

    /**
     * The list order is the picker index, so options1 indexes straight into the same list; codes
     * "1" and "0" are the values submitApprove branches on.
     */
    private void initApprovePicker() {
        List<BottomChooseBean> options = new ArrayList<>();
        options.add(new BottomChooseBean().setDropDownBoxName("生成合同").setDropDownBoxCode("1"));
        options.add(new BottomChooseBean().setDropDownBoxName("退回").setDropDownBoxCode("0"));
        approvePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onApproveSelected(options, options1, options2, options3, v)).build();
        approvePicker.setPicker(options);
    }

    /**
     * The picker has a single column, so only the first index matters; options2, options3 and v
     * are not used.
     */
    private void onApproveSelected(List<BottomChooseBean> options, int options1, int options2, int options3, View v) {
        selectedOption = options.get(options1);
        lrtApprove.setRightText(options.get(options1).getDropDownBoxName());
    }

    @OnClick({R.id.lrt_record_contract_infor, R.id.lrt_customer_repay_infor,
            R.id.lrt_signer, R.id.btn_sure, R.id.lrt_approve, R.id.tv_head_extend})
    public void onViewClicked(View view) {
        // Request codes 103, 104 and 105 match the cases in onActivityResult, which refreshes only
        // the row for the screen that returned.
        switch (view.getId()) {
            case R.id.lrt_record_contract_infor://录入合同信息
                startActivityForResult(new Intent(context, ContractRecordInforActvity.class), 103);
                break;
            case R.id.lrt_customer_repay_infor://客户还款信息
                // Repayment info can be entered only after contract info is done; for a read-only
                // record refreshViews has already marked it done, so the screen opens.
                if (!contractRecord.getContractRecordInfo().isDone()) {
                    ToastUtils.show("请完成录入信息");
                    break;
                }
                startActivityForResult(new Intent(context, CustomerRepayInforActvity.class), 104);
                break;
            case R.id.lrt_signer://签署人
                startActivityForResult(new Intent(context, ChooseSignerActvity.class), 105);
                break;
            case R.id.btn_sure://确定按钮
                submitApprove();
                break;
            case R.id.lrt_approve://审批操作
                approvePicker.show();
                break;
            case R.id.tv_head_extend:// 合同下载/分享
                Intent downloadInten = new Intent(context, ContractDowloadListActivity.class);
                downloadInten.putExtra("app_code", orderId);
                startActivity(downloadInten);
                break;
        }
    }

    /**
     * Example: picking "退回" gives code "0", which asks for confirmation and then submits without
     * checking any step; "1" first requires both the contract-info and repayment-info parts to be
     * done, while the signer flag is not checked here.
     */
    private void submitApprove() {
        if (selectedOption == null || TextUtils.isEmpty(selectedOption.getDropDownBoxCode())) {
            ToastUtils.show("请选择审批操作");
            return;
        }
        String operateType = selectedOption.getDropDownBoxCode();
        if ("0".equals(operateType)) {
            new SCDialog(context).showConfirmDialog("退回到创建，修改信息之后需要重新走风控审批流程，是否继续退回？", (dialog, which) -> onRefundConfirmed(operateType, dialog, which));
        } else if ("1".equals(operateType)) {//生成合同
            if (!contractRecord.getContractRecordInfo().isDone()) {
                ToastUtils.show("请完成录入信息");
                return;
            }
            if (!contractRecord.getContractPayInfo().isDone()) {
                ToastUtils.show("请完成客户还款信息");
                return;
            }
            submitOperate(operateType);
        }
    }

    private void onRefundConfirmed(String operateType, DialogInterface dialog, int which) {
        submitOperate(operateType);
    }

    /**
     * The shared record is changed in place before it is serialised; the loading indicator shown
     * here is cleared by showFailure or showResult.
     */
    private void submitOperate(String operateType) {
        contractRecord.setOperateType(operateType);
        contractRecord.setRemark(lrtRemark.getRightText());
        showLoading();
        ((ContractRecordTabContract.Presenter) presenter).submitRecord(JsonUtils.toJson(contractRecord));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves the record and all rows unchanged.
        if (resultCode != RESULT_OK) return;
        contractRecord = ContractUtils.getContractRecord();
        switch (requestCode) {
            case 103://录入合同信息
                UIUtils.updateStatus(lrtRecordContractInfor, contractRecord.getContractRecordInfo().isDone());
                break;
            case 104: //客户还款
                UIUtils.updateStatus(lrtCustomerRepayInfor, contractRecord.getContractPayInfo().isDone());
                break;
            case 105://签署人
                UIUtils.updateStatus(lrtSigner, contractRecord.isSignerDone());
                break;
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        ToastUtils.show(errorMsg);
        stateLayout.showErroView(errorMsg);
    }

    @Override
    public void showRecords(ContractRecordBean record) {
        // The user id is stored on the record so it is included in the JSON sent by submitOperate.
        record.setUserId(UserUtils.getUserId());
        // An order with no contract information yet gets empty parts, so the steps show as not done.
        if (record.getContractRecordInfo() == null) record.setContractRecordInfo(new ContractRecordInfoBean());
        if (record.getContractPayInfo() == null) record.setContractPayInfo(new CustomerPayInfoBean());
        this.contractRecord = record;
        refreshViews();
        stateLayout.showContentView();
    }

    @Override
    public void showFailure(int errorCode, String errorMsg) {
        hideLoading();
        ToastUtils.show(errorMsg);
    }

    @Override
    public void showResult(BaseBean<ResultBean> result) {
        hideLoading();
        // The data part may be null or carry an empty message, in which case the fixed success
        // text is shown instead.
        ResultBean resultBean = result.getData();
        if (resultBean != null && !TextUtils.isEmpty(resultBean.getResultMsg())) {
            ToastUtils.show(resultBean.getResultMsg());
        } else {
            ToastUtils.show("操作成功,请在电脑端进行合同的打印");
        }
        //发送通知，刷新待生成合同列表
        EventBus.getDefault().post(new UpdateContrListEvent());
        ActivityUtils.finishToActivity(GenContraActivity.class, true);
        // Opened from the order detail, GenContraActivity is not in the stack; this screen closes anyway.
        finish();
    }

    private void refreshViews() {
        // Only the exact string "1" means editable; null or any other value makes the whole record
        // read-only.
        boolean isEditable = "1".equals(contractRecord.getIsEdit());
        if (!isEditable) {//不可编辑时各项均视为已完成
            contractRecord.getContractRecordInfo().setDone(true);
            contractRecord.getContractPayInfo().setDone(true);
            contractRecord.setSignerDone(true);
        }
        // Download and share are offered only when the record can no longer be edited.
        tvHeadExtend.setVisibility(isEditable ? View.INVISIBLE : View.VISIBLE);
        // The signer row is shown only when isBestSignFlag is "1", and the repayment row draws its
        // separator line in that same case.
        boolean isSignerEditable = "1".equals(contractRecord.getIsBestSignFlag());
        UIUtils.updateStatus(lrtRecordContractInfor, contractRecord.getContractRecordInfo().isDone());
        UIUtils.updateStatus(lrtCustomerRepayInfor, contractRecord.getContractPayInfo().isDone());
        UIUtils.updateStatus(lrtSigner, contractRecord.isSignerDone());
        lrtSigner.setVisibility(isSignerEditable ? View.VISIBLE : View.GONE);
        lrtCustomerRepayInfor.showLine(isSignerEditable);
        lrtApprove.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        lrtRemark.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        btnSure.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        // Storing the record and its app code in ContractUtils is what lets onActivityResult read
        // the updated record back later.
        ContractUtils.setContractRecord(contractRecord);
        ContractUtils.setContractOrderId(contractRecord.getAppCode());
        LogUtils.print("hehe", JsonUtils.toJson(contractRecord));
    }

    @Override
    public void onBackPressed() {
        // When ContractUtils reports the record as not editable, the screen closes at once without
        // asking.
        if (ContractUtils.isEditable()) {//处于可编辑状态，弹框确认是否返回
            new SCDialog(context).showConfirmDialog("合同信息尚未提交，是否返回？", (dialog, which) -> onExitConfirmed(dialog, which));
        } else {
            finish();
        }
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        finish();
    }

}
