/*
 * Shows one order for data entry or for partner first review, chosen by the applyState extra.
 * initView parses applyNo into the shared static applicationNumber and asks the presenter to load
 * the order. The view callbacks fill the customer rows and either seed a local draft (status 1) or
 * fetch and cache the full order. Click handlers open the product plan, attachment, remark and
 * preview screens, and submit checks local completion flags before calling the presenter's
 * submitOrder or saveOrder. The success callbacks delete the local order, post UpdateTaskEvent and
 * finish, while mSubmitting blocks repeat submits until a result callback arrives.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BottomChooseAdapter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.bus.event.UpdateTaskEvent;
import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.RecordDao;
import com.sydavel.fbb.db.record.carinfor.CarDetailBean;
import com.sydavel.fbb.db.record.carinfor.CarDetailDao;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.FinanceDao;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.db.record.product.ProductPlanDao;
import com.sydavel.fbb.record.attachment.ui.activity.AttachmentsActivity;
import com.sydavel.fbb.record.contract.RecordContract;
import com.sydavel.fbb.record.presenter.RecordPresenter;
import com.sydavel.fbb.record.product.CheckRemarkActivity;
import com.sydavel.fbb.record.product.ui.activity.ProductPlanActivity;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.BottomChooseDialog;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 录单页
 */
public class RecordActivity extends BaseActivity implements RecordContract.View {
    /**
     * Raw applyNo string. initView parses it into applicationNumber, and reloads and saveOrder
     * send it unchanged.
     */
    @Autowired(name = "applyNo")
    String mApplicationNum;
    /**
     * Picks both the title and the submit path. 1, 2 and 1000060 submit through submitOrder,
     * 1000100 submits through saveOrder, and any other value makes submit do nothing.
     */
    @Autowired(name = "applyState")
    int mOrderStatus;
    /**
     * Passed unchanged to both the submitOrder and saveOrder presenter calls.
     */
    @Autowired(name = "taskId")
    String mTaskId;
    @BindView(R.id.mBtnSubmit)
    Button mBtnSubmit;//录单提交
    @BindView(R.id.lrt_order_input)
    LRTextView lrtOrderInput;//订单录入
    @BindView(R.id.lrt_attachment_upload)
    LRTextView lrtAttachmentUpload;//附件上传
    @BindView(R.id.lrt_remark)
    LRTextView lrtRemark;//备注
    @BindView(R.id.lrt_customer_name)
    LRTextView lrtCustomerName;//客户名称
    @BindView(R.id.lrt_reserved_mobile)
    LRTextView lrtReservedMobile;//预留电话
    @BindView(R.id.lrt_operator_name)
    LRTextView lrtOperatorName;//初审业务员
    @BindView(R.id.lrt_operator_mobile)
    LRTextView lrtOperatorMobile;//业务员电话
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Set true just before a presenter submit or save call and cleared by all four result
     * callbacks. While it is true, submit only shows a toast.
     */
    private boolean mSubmitting = false;
    @BindView(R.id.lrt_approval)
    LRTextView lrtApproval;
    @BindView(R.id.lrt_approval_remark)
    LRTextView lrtApprovalRemark;
    @BindView(R.id.ll_partner_check)
    LinearLayout llPartnerCheck;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @BindView(R.id.lrt_approval_content)
    LRTextView lrtApprovalContent;
    @BindView(R.id.lrt_node_status)
    LRTextView lrtNodeStatus;
    @BindView(R.id.lrt_approval_class)
    LRTextView lrtApprovalClass;
    @BindView(R.id.lrt_submit_operator)
    LRTextView lrtSubmitOperator;
    @BindView(R.id.lrt_operator_date)
    LRTextView lrtOperatorDate;
    @BindView(R.id.ll_approval_remark)
    LinearLayout llApprovalRemark;

    /**
     * Built once in initApprovalDialog with two items: code "1" for 同意 and code "2" for 退回.
     */
    private BottomChooseDialog<BottomChooseBean> mApprovalDialog;// 审批操作的选择对话框
    /**
     * Stays null until a dialog item is picked. The 1000100 submit path refuses an empty code, and
     * onSaveSuccess counts only "1" as a pass.
     */
    private String approvalCode;// 审批操作编码
    /**
     * Set only from the CheckRemarkActivity result (request code 100). It must be non-empty before
     * a 1000100 submit.
     */
    private String approvalRemark;// 审批备注
    /**
     * Static, so it is shared by every instance and keeps the last parsed number even after a
     * later parse fails. All DAO lookups in this class are keyed by it.
     */
    public static Long applicationNumber = 0L;//申请件号
    /**
     * Refreshed from RecordDao.isDone in showRecordEntry and showOrderInput.
     */
    private boolean recordDone;//订单是否录入完成

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_record;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createRecordPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply a different
     * RecordPresenter.
     */
    protected RecordPresenter createRecordPresenter() {
        return new RecordPresenter();
    }

    @Override
    protected void initView() {
        // Runs before loading, so the partner-check or approval-remark panel is already visible
        // when data arrives.
        updateHeadTitle(mOrderStatus);

        //初始化数据
        try {
            // A null or non-numeric applyNo such as "A12" throws NumberFormatException here. In
            // that case the order id, loading view and loadOrder are all skipped, and the static
            // number keeps its old value.
            applicationNumber = Long.parseLong(mApplicationNum);
            OrderUtils.setOrderId(applicationNumber);
            // The loading view is replaced by showTitleExtend's content view or by showMessage's
            // error view.
            stateLayout.showLoadingView();
            ((RecordContract.Presenter) presenter).loadOrder(mApplicationNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // 审批操作的对话框
        initApprovalDialog();

        //刷新功能
        stateLayout.setOnRefreshClickListener(view -> onRefreshClick(view));

    }

    /**
     * The retry reloads with the raw applyNo string, even if parsing it failed in initView.
     */
    private void onRefreshClick(View v) {
        ((RecordContract.Presenter) presenter).loadOrder(mApplicationNum);
    }

    private void initApprovalDialog() {
        final ArrayList<BottomChooseBean> datas = new ArrayList<>();
        BottomChooseBean bean;
        // The loop runs for i = 1 and 2, producing item codes "1" and "2".
        for (int i = 1; i < 3; i++) {
            bean = new BottomChooseBean();
            bean.setDropDownBoxCode(String.valueOf(i));
            bean.setDropDownBoxName(i == 1 ? "同意" : "退回");
            datas.add(bean);
        }
        BottomChooseAdapter adapter = new BottomChooseAdapter(datas);
        mApprovalDialog = new BottomChooseDialog<>(context, adapter);
        // The listener captures datas, so the clicked position maps straight to the chosen bean.
        adapter.setOnItemClickListener((quickAdapter, v, position) -> onApprovalItemSelected(datas, quickAdapter, v, position));
    }

    /**
     * Records the picked code for submit, shows its name on the approval row, then closes the
     * dialog.
     */
    private void onApprovalItemSelected(ArrayList<BottomChooseBean> datas, BaseQuickAdapter quickAdapter, View v, int position) {
        BottomChooseBean data = datas.get(position);
        lrtApproval.setRightText(data.getDropDownBoxName());
        approvalCode = data.getDropDownBoxCode();
        mApprovalDialog.dismiss();
    }

    @OnClick({R.id.lrt_order_input, R.id.lrt_remark, R.id.lrt_attachment_upload, R.id.lrt_financing_preview, R.id.mBtnSubmit, R.id.lrt_approval_remark, R.id.lrt_approval})
    public void onViewClicked(View view) {
        // Request codes 2 and 3 come back to onActivityResult to refresh the status badges, and
        // code 100 returns the approval remark.
        switch (view.getId()) {
            case R.id.lrt_order_input:
                //订单录入
                Intent orderIntent = new Intent(context, ProductPlanActivity.class);
                startActivityForResult(orderIntent, 2);
                break;
            case R.id.lrt_remark:
                //备注
                Intent remarkIntent = new Intent(context, RemarkActivity.class);
                startActivity(remarkIntent);
                break;
            case R.id.lrt_attachment_upload:
                //附件上传
                boolean b = ProductPlanDao.isDone(applicationNumber);
                if (b) {
                    Intent attachmentIntent = new Intent(context, AttachmentsActivity.class);
                    startActivityForResult(attachmentIntent, 3);
                } else {
                    ToastUtils.show("请先完成产品方案录入");
                }
                break;
            case R.id.lrt_financing_preview:
                //融资计划预览
                boolean done = RecordDao.isDone(applicationNumber);
                if (applicationNumber != null && done) {
                    Intent previewIntent = new Intent(context, FinancingPreviewActivity.class);
                    previewIntent.putExtra("recordOrderNumber", applicationNumber);
                    startActivity(previewIntent);
                } else {
                    ToastUtils.show("请先完成订单录入");
                }
                break;
            case R.id.mBtnSubmit:
                //提交订单
                submitOrder(mOrderStatus);
                break;
            case R.id.lrt_approval_remark:
                //审批备注
                Intent checkRemarkActivity = new Intent(context, CheckRemarkActivity.class);
                startActivityForResult(checkRemarkActivity, 100);
                break;
            case R.id.lrt_approval:
                //审批操作
                mApprovalDialog.show();
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. Both completeness flags are read up front
     * for every status, even one that matches no case and does nothing.
     */
    private void submitOrder(int mOrderStatus) {
        //附件是否上传齐全
        boolean isAttachmentDone = OrderInputDao.getIsAttachmentDone(applicationNumber);
        boolean done = RecordDao.isDone(applicationNumber);//检查订单录入是否完整
        switch (mOrderStatus) {
            case 1:
            case 2:
            case 1000060:
                // A repeat tap while a request is pending only shows a toast, and no second
                // request is sent.
                if (mSubmitting) {
                    ToastUtils.show("正在提交，请不要重复点击");
                } else {
                    LogUtils.log(logTag, "isAttachmentDone:" + isAttachmentDone + "\n" + "recordDone:" + done);
                    // Both flags must be true. For example, attachments done but entry not done
                    // gives the 请先完善录单信息 toast, no request, and mSubmitting stays false.
                    if (isAttachmentDone && done) {
                        // The deep-loaded local order is sent to the presenter as JSON.
                        OrderInputBean bean = OrderInputDao.queryDeep(applicationNumber);
                        mSubmitting = true;
                        ((RecordContract.Presenter) presenter).submitOrder(OrderUtils.getUserId(), mTaskId, OrderUtils.getUserName(), JsonUtils.toJson(bean));
                    } else {
                        ToastUtils.show("请先完善录单信息");
                    }
                }
                break;
            // Checks run in this order: approval choice, remark, then completeness. If nothing is
            // filled in, only the 请选择审批操作 toast appears.
            case 1000100://合作商初审
                if (mSubmitting) {
                    ToastUtils.show("正在提交，请不要重复点击");
                } else {
                    if (TextUtils.isEmpty(approvalCode)) {
                        ToastUtils.show("请选择审批操作");
                    } else if (TextUtils.isEmpty(approvalRemark)) {
                        ToastUtils.show("请输入审批备注");
                    } else {
                        LogUtils.log(logTag, "isAttachmentDone:" + isAttachmentDone + "\n" + "recordDone:" + done);
                        if (isAttachmentDone && done) {
                            OrderInputBean bean = OrderInputDao.queryDeep(applicationNumber);
                            LogUtils.log(logTag, "submit orderNum:" + bean.getApplicationNumber());
                            mSubmitting = true;
                            ((RecordContract.Presenter) presenter).saveOrder(mApplicationNum, approvalCode, approvalRemark, mTaskId, OrderUtils.getUserId(), OrderUtils.getUserName(), JsonUtils.toJson(bean));
                        } else {
                            ToastUtils.show("请先完善录单信息");
                        }
                    }
                }
        }
    }

    //修改标题
    public void updateHeadTitle(int applyState) {
        // Status 1 also logs the beginOrderInput analytics event. 1000100 reveals the
        // partner-check panel and 1000060 reveals the approval info block, while other values
        // leave the title and panels as they are.
        switch (applyState) {
            case 1:
            case 2:
                tvHeadTitle.setText("录单");
                MobclickAgent.onEvent(context, "beginOrderInput");
                break;
            case 1000100://合作商初审
                tvHeadTitle.setText("合作商初审");
                llPartnerCheck.setVisibility(View.VISIBLE);//打开初审界面

                break;
            case 1000060:
                tvHeadTitle.setText("录单");
                llApprovalRemark.setVisibility(View.VISIBLE);//显示审批信息
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        // Switches to the error view, whose refresh click calls loadOrder again.
        stateLayout.showErroView(msg);
    }

    @Override
    public void showRecordEntry(RecordEntry recordEntry) {
        // The customer rows are filled and cached for every status, before the status-specific
        // branch below.
        lrtCustomerName.setRightText(recordEntry.customerName);
        lrtReservedMobile.setRightText(recordEntry.reservedPhone);
        lrtOperatorMobile.setRightText(recordEntry.pretrialOperatorPhone);
        lrtOperatorName.setRightText(recordEntry.pretrialOperatorName);
        OrderUtils.cacheRecordEntry(recordEntry);//缓存到本地
        // Only status 1 reads or seeds the local draft. Any other status calls the presenter's
        // fetchOrderDetail with the raw applyNo instead.
        if (mOrderStatus != 1) {
            ((RecordContract.Presenter) presenter).fetchOrderDetail(mApplicationNum);
        } else {
            // For status 1, the content view appears here. For other statuses it appears in
            // showOrderInput after fetchOrderDetail returns.
            showTitleExtend();
            //是否缓存有该订单 ？ 读取本地信息  ：录入新订单
            OrderInputBean oib = OrderInputDao.queryDeep(applicationNumber);
            // On a first visit a blank draft is stored with attachments not done and isEdit "1",
            // so the later DAO checks find a row for this number.
            if (oib == null) {
                oib = new OrderInputBean();
                oib.setApplicationNumber(applicationNumber);
                oib.setIsAttchmentDone(false);
                oib.setIsEdit("1");
                OrderInputDao.insert(oib);
            }
            //录入（产品方案）是否完成
            recordDone = RecordDao.isDone(applicationNumber);
            boolean attachmentDone = OrderInputDao.getIsAttachmentDone(applicationNumber);
            UIUtils.updateStatus(lrtOrderInput, recordDone);
            UIUtils.updateStatus(lrtAttachmentUpload, attachmentDone);
        }
    }

    /**
     * Shows the green editable hint in the header and swaps the loading view for the content view.
     * Both load paths call it.
     */
    private void showTitleExtend() {
        tvHeadExtend.setVisibility(View.VISIBLE);
        tvHeadExtend.setTextColor(getResources().getColor(R.color.color_green));
        tvHeadExtend.setTextSize(14);
        tvHeadExtend.setText(R.string.order_edit_able);
        stateLayout.showContentView();
    }

    /**
     * 拉取订单成功
     *
     * @param oib 订单内容
     */
    @Override
    public void showOrderInput(OrderInputBean oib) {
        hideLoading();
        LogUtils.log(logTag, "orderNum:" + oib.getApplicationNumber());
        showTitleExtend();
        //缓存到本地
        OrderUtils.saveOrder(oib, applicationNumber);
        //显示审批单备注
        ApprovalMessage approvalMessage = oib.approvalMessage;
        if (approvalMessage != null) {
            // The approval rows are filled only when an approval type is present. Otherwise they
            // keep whatever text they had.
            if (!TextUtils.isEmpty(approvalMessage.getApprovalType())) {//有数据的话，就显示
                lrtApprovalContent.setRightText(approvalMessage.getApprovalContent());
                lrtNodeStatus.setRightText(approvalMessage.getProcessState());
                lrtApprovalClass.setRightText(approvalMessage.getApprovalType());
                lrtSubmitOperator.setRightText(approvalMessage.getSubmitter());
                lrtOperatorDate.setRightText(approvalMessage.getOperateTime());
            }
        }
        //录入（产品方案）是否完成
        recordDone = RecordDao.isDone(applicationNumber);
        boolean attachmentDone = OrderInputDao.getIsAttachmentDone(applicationNumber);
        UIUtils.updateStatus(lrtOrderInput, recordDone);
        UIUtils.updateStatus(lrtAttachmentUpload, attachmentDone);
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.show("订单已提交");
        mSubmitting = false;
        // Only status 1 logs submitOrder and the profile report. Statuses 2 and 1000060 skip both.
        if (mOrderStatus == 1) {
            MobclickAgent.onEvent(context, "submitOrder");
            //上报订单信息
            reportOrderProfile();
        }
        // Deletes the local order data, signals listeners through UpdateTaskEvent, then closes the
        // screen.
        OrderUtils.deleteOrder(applicationNumber, true);
        EventBus.getDefault().post(new UpdateTaskEvent());
        finish();
    }

    /**
     * 上报订单利润
     */
    private void reportOrderProfile() {
        //车辆售价
        FinanceBean query = FinanceDao.query(applicationNumber);
        String vehicleSalesPrice = query.getVehicleSalesPrice();
        //产品方案
        ProductBean productBean = ProductPlanDao.query(applicationNumber);
        CarDetailBean carDetailBean = CarDetailDao.query(applicationNumber);
        HashMap<String, String> map = new HashMap<>();
        map.put("productSetMeal", productBean.getProductSetMeal());
        map.put("productLargeClass", productBean.getProductLargeClass());
        map.put("productProgramme", productBean.getProductProgramme());
        map.put("carModel", productBean.getCarModel());
        map.put("downPaymentRatio", query.getDownPaymentRatio());
        map.put("vehicleType", carDetailBean.getVehicleType());
        // The sales price becomes the event's integer value. A price such as "12.5" or an empty
        // string throws NumberFormatException, which is caught, and the event is not sent.
        try {
            MobclickAgent.onEventValue(context, "orderProfile", map, Integer.parseInt(vehicleSalesPrice));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitFailure() {
        // Only clears the guard so the user can tap submit again. No toast is shown here.
        mSubmitting = false;
    }

    @Override
    public void onSaveSuccess() {
        // Code "1" (同意) logs orderPass. Any other code, including "2" (退回), logs orderReject.
        if ("1".equals(approvalCode)) {
            MobclickAgent.onEvent(context, "orderPass");
        } else {
            MobclickAgent.onEvent(context, "orderReject");
        }
        mSubmitting = false;
        ToastUtils.show("订单已提交");
        // Same teardown as onSubmitSuccess but without the profile report.
        OrderUtils.deleteOrder(applicationNumber, true);
        EventBus.getDefault().post(new UpdateTaskEvent());
        finish();
    }

    @Override
    public void onSaveFailure() {
        mSubmitting = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the product plan screen (2) or the attachments screen (3), both
        // badges are recomputed whatever the resultCode.
        if (requestCode == 2 || requestCode == 3) {//产品方案或附件录入返回
            boolean done = RecordDao.isDone(applicationNumber);
            UIUtils.updateStatus(lrtOrderInput, done);
            UIUtils.updateStatus(lrtAttachmentUpload, OrderInputDao.getIsAttachmentDone(applicationNumber));
        } else if (requestCode == 100) {
            // A null result, such as from the back key, leaves the previous remark unchanged.
            if (null != data) {
                approvalRemark = data.getStringExtra("approvalRemark");
            }
        }
    }
}
