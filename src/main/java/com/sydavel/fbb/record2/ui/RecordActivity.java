/*
 * Shows one pending order task and lets the user finish and submit it. initView takes the order
 * number and state from the routed task, stores them in OrderUtils and asks the presenter for the
 * order summary. The presenter answers through the View callbacks. showRecordEntry either keeps a
 * local input record (state 1) or has the presenter fetch full detail, which arrives in
 * showOrderInput. The submit button checks record, attachment and approval flags read from the
 * DAOs. It then calls submitOrder, saveOrder or updateOrder depending on applyState. The success
 * callbacks log analytics, delete the local order, post UpdateTaskEvent and finish.
 */
package com.sydavel.fbb.record2.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvinia.common_lib.util.JsonUtils;
import com.zalvinia.common_lib.util.LogUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.order.PendingTask;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.bus.event.UpdateTaskEvent;
import com.sydavel.fbb.db.record.ApprovalDao;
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
import com.sydavel.fbb.record.FinancingPreviewActivity;
import com.sydavel.fbb.record.contract.RecordContract;
import com.sydavel.fbb.record.presenter.RecordPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.utils.UIUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/orderinput")
public class RecordActivity extends BaseActivity<RecordContract.View, RecordPresenter> implements RecordContract.View {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.lrt_order_input)
    LRTextView lrtOrderInput;
    @BindView(R.id.lrt_apply_progress)
    LRTextView lrtApplyProgress;
    @BindView(R.id.lrt_financing_plan)
    LRTextView lrtFinancingPlan;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_approval_type)
    TextView tvApprovalType;
    @BindView(R.id.tv_approval_content)
    TextView tvApprovalContent;
    @BindView(R.id.ll_approval)
    LinearLayout llApproval;

    /**
     * Set from the "task" intent extra by the router injector; initView reads its fields without a
     * null check, so it must be present by then.
     */
    @Autowired(name = "task")
    PendingTask pendingTask;
    private String applyNo;
    private String taskId;
    /**
     * Blocks repeat submissions: set true right before a presenter submit, save or update call and
     * reset by every success and failure callback.
     */
    private boolean submitting = false;
    /**
     * applyNo parsed to a Long; it is the key for every local DAO lookup and for OrderUtils.
     */
    private Long applicationNumber;
    /**
     * Parsed from the task; selects the load path in showRecordEntry, the status display in
     * refreshOrderInputState and the call made by submitOrder.
     */
    private int applyState;
    private boolean recordDone;   //报单录入是否完成
    private boolean approvalDone;   //审批信息是否完成
    /**
     * Captured by submitOrder in states 1000100 and 1000160 and read by onSaveSuccess to pick the
     * analytics event.
     */
    private String approvalType;

    /**
     * 创建 Presenter
     */
    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter();
    }


    @Override
    protected void initView() {
        tvHeadTitle.setText("待办任务");

        applyNo = pendingTask.applyNo;
        taskId = pendingTask.taskId;
        // parseLong throws NumberFormatException unless applyNo is a decimal string, e.g.
        // "20190001" gives 20190001L but "A1" throws.
        applicationNumber = Long.parseLong(pendingTask.applyNo);
        OrderUtils.setOrderId(applicationNumber);
        //loadOrder
        stateLayout.showLoadingView();
        presenter.loadOrder(applyNo);

        // Also sent to OrderUtils so code that reads the order status there sees this task's
        // state.
        applyState = Integer.valueOf(pendingTask.applyState);
        OrderUtils.setOrderStatus(applyState);

        // Retrying from the error view reloads the same order summary.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View v) {
        presenter.loadOrder(applyNo);
    }

    /**
     * 获取订单纲要数据成功，展示数据
     *
     * @param recordEntry
     */
    @Override
    public void showRecordEntry(RecordEntry recordEntry) {
        tvOrderName.setText(recordEntry.customerName);
        tvOrderPhone.setText(recordEntry.reservedPhone);
        tvOrderStatus.setText(pendingTask.taskName);
        tvApplyNum.setText(recordEntry.applicationNumber);
        // The summary is cached in OrderUtils before the branch below, so it is stored whichever
        // state path follows.
        OrderUtils.cacheRecordEntry(recordEntry);

        // Only state 1 shows the content and keeps a local draft here; every other state hands off
        // to presenter.fetchOrderDetail instead.
        if (applyState != 1) {
            presenter.fetchOrderDetail(applyNo);
        } else {
            stateLayout.showContentView();
            //判断订单是否录入过
            OrderInputBean bean = OrderInputDao.queryDeep(Long.parseLong(applyNo));
            if (bean == null) {
                bean = new OrderInputBean();
                bean.setApplicationNumber(applicationNumber);
                bean.setIsAttchmentDone(false);
                bean.setIsEdit("1");
                bean.setPretrialOrderNumber(OrderUtils.getPretrialOrderNumber());
                OrderInputDao.insert(bean);
            }
            // Recomputes the status row from the DAOs, including for a record that was just
            // inserted.
            refreshOrderInputState();
        }
    }

    /**
     * 重置提交状态
     */
    @Override
    public void onSubmitFailure() {
        // Clearing the flag lets the user press submit again after a failed submit.
        submitting = false;
    }

    /**
     * 提交成功，打点、删除本地订单并关闭页面
     */
    @Override
    public void onSaveSuccess() {
        // Any approval type other than "1", including null, is logged as orderReject, since
        // "1".equals(null) is false.
        if ("1".equals(approvalType)) {
            MobclickAgent.onEvent(context, "orderPass");
        } else {
            MobclickAgent.onEvent(context, "orderReject");
        }

        submitting = false;
        ToastUtils.show("订单已提交");
        // Drops the local copy of the order once the server has accepted it, so a later visit
        // starts from the server data.
        OrderUtils.deleteOrder(applicationNumber, true);
        EventBus.getDefault().post(new UpdateTaskEvent());
        finish();
    }

    /**
     * 展示录入信息
     * 给录入状态赋值
     *
     * @param orderInputBean
     */
    @Override
    public void showOrderInput(OrderInputBean orderInputBean) {
        // Presenter callback with the full order: shows the content and approval block, copies the
        // bank type id into the marital status section, saves the order locally under
        // applicationNumber and then refreshes the status row.
        stateLayout.showContentView();
        //显示审批消息
        showApproval(orderInputBean);

        // Dereferences recordData, basicInformation and maritalStatus with no null checks, so each
        // must be present in the loaded order.
        orderInputBean.recordData.basicInformation.maritalStatus.setProductTypeCode(OrderUtils.getBankTypeId());
        OrderUtils.saveOrder(orderInputBean, applicationNumber);

        refreshOrderInputState();
    }

    /**
     * 展示审批信息
     *
     * @param orderInputBean
     */
    private void showApproval(OrderInputBean orderInputBean) {
        ApprovalMessage approvalMessage = orderInputBean.approvalMessage;
        if (approvalMessage != null) {
            String approvalType = approvalMessage.getApprovalType();
            String approvalContent = approvalMessage.getApprovalContent();
            // The block appears when either value is non-empty, and an empty one shows "-".
            // Example: type "1" with empty content shows "1" and "-". When both are empty, the
            // block's visibility is left unchanged.
            if (!TextUtils.isEmpty(approvalType) || !TextUtils.isEmpty(approvalContent)) {
                llApproval.setVisibility(View.VISIBLE);
                tvApprovalType.setText(TextUtils.isEmpty(approvalType) ? "-" : approvalType);
                tvApprovalContent.setText(TextUtils.isEmpty(approvalContent) ? "-" : approvalContent);
            }
        }
    }

    /**
     * Reads the three completion flags fresh from the DAOs and also stores recordDone and
     * approvalDone in fields. Outside states 1000100 and 1000160 the approval flag is ignored and
     * UIUtils.updateStatus gets record && attachment. In those two states all three flags give
     * "已完成", record and attachment without approval give "待审核", and anything else gives "未完成".
     */
    private void refreshOrderInputState() {
        //刷新录入状态
        recordDone = RecordDao.isDone(applicationNumber);
        boolean attachmentDone = OrderInputDao.getIsAttachmentDone(applicationNumber);
        approvalDone = ApprovalDao.isDone(applicationNumber);

        if (applyState != 1000100 && applyState != 1000160)
            //更新订单录入项状态
            UIUtils.updateStatus(lrtOrderInput, recordDone && attachmentDone);
        else if (recordDone && attachmentDone && approvalDone) {
            lrtOrderInput.setRightText("已完成");
            lrtOrderInput.showMode7();
        } else if (recordDone && attachmentDone) {
            lrtOrderInput.setRightText("待审核");
            lrtOrderInput.showMode2();
        } else {
            lrtOrderInput.setRightText("未完成");
            lrtOrderInput.showMode2();
        }
    }

    /**
     * 订单提交成功，打点、删除本地订单并关闭页面
     */
    @Override
    public void onSubmitSuccess() {
        ToastUtils.show("订单已提交");
        submitting = false;
        // Only state 1 logs the submitOrder event and the order profile; every state still deletes
        // the local order and finishes.
        if (applyState == 1) {
            MobclickAgent.onEvent(context, "submitOrder");
            //订单简况打点
            reportOrderProfile();
        }
        OrderUtils.deleteOrder(applicationNumber, true);
        EventBus.getDefault().post(new UpdateTaskEvent());
        finish();
    }

    /**
     * 重置提交状态
     */
    @Override
    public void onSaveFailure() {
        submitting = false;
    }

    @Override
    public void showMessage(String msg) {
        stateLayout.showErroView(msg);
    }

    @OnClick({R.id.lrt_order_input, R.id.lrt_financing_plan, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lrt_order_input:
                Intent intent = new Intent(context, OrderOutlineActivity.class);
                intent.putExtra("orderStatus", applyState);
                // Request code 200 is matched in onActivityResult to refresh the status row when
                // OrderOutlineActivity returns OK.
                startActivityForResult(intent, 200);
                break;
            case R.id.lrt_financing_plan:
                // This local shadows the field and is read fresh from RecordDao, so the check
                // reflects edits made on other screens.
                boolean recordDone = RecordDao.isDone(applicationNumber);
                if (applicationNumber != null && recordDone) {
                    Intent intentFinancing = new Intent(context, FinancingPreviewActivity.class);
                    intentFinancing.putExtra("recordOrderNumber", applicationNumber);
                    startActivity(intentFinancing);
                } else {
                    ToastUtils.show("请先完成订单录入");
                }

                break;
            case R.id.btn_submit:
                submitOrder(applyState);
                break;
        }

    }

    /**
     * The parameter shadows the field. States 1, 2 and 1000060 need the record and attachments
     * complete and then call presenter.submitOrder with the local record as JSON. States 1000100
     * and 1000160 also need the approval done and call saveOrder or updateOrder. Any other state
     * does nothing.
     */
    private void submitOrder(int applyState) {

        boolean attachmentDone = OrderInputDao.getIsAttachmentDone(applicationNumber);
        boolean recordDone = RecordDao.isDone(applicationNumber);

        switch (applyState) {
            case 1:
            case 2:
            case 1000060:
                if (submitting) {
                    ToastUtils.show("正在提交，请不要重复点击");
                    return;
                }

                LogUtils.log(logTag, "isAttachmentDone:" + attachmentDone + "\nrecordDone:" + recordDone);
                if (attachmentDone && recordDone) {
                    OrderInputBean orderInputBean = OrderInputDao.queryDeep(applicationNumber);
                    submitting = true;
                    presenter.submitOrder(OrderUtils.getReservedPhone(), taskId, OrderUtils.getBankTypeId(), JsonUtils.toJson(orderInputBean));
                } else {
                    ToastUtils.show("请先完善录单信息");
                }
                break;
            case 1000100:
            case 1000160:
                if (submitting) {
                    ToastUtils.show("正在提交，请不要重复点击");
                    return;
                }

                // The result is dereferenced at once, so an ApprovalMessage must already be stored
                // for this order.
                ApprovalMessage approvalMessage = ApprovalDao.query(applicationNumber);
                approvalType = approvalMessage.getApprovalType();
                LogUtils.log(logTag, "isAttachmentDone:" + attachmentDone + "\nrecordDone:" + recordDone);
                //是否录入完成
                if (attachmentDone && recordDone && ApprovalDao.isDone(applicationNumber)) {
                    OrderInputBean orderInputBean = OrderInputDao.queryDeep(applicationNumber);
                    LogUtils.log(logTag, "submit orderNum:" + orderInputBean.getApplicationNumber());
                    submitting = true;
                    if (applyState == 1000100) {
                        presenter.saveOrder(applyNo, approvalMessage.getApprovalType(), approvalMessage.getApprovalContent(), taskId, OrderUtils.getReservedPhone(), OrderUtils.getBankTypeId(), JsonUtils.toJson(orderInputBean));
                    } else {
                        presenter.updateOrder(applyNo, approvalMessage.getApprovalType(), approvalMessage.getApprovalContent(), taskId, OrderUtils.getReservedPhone(), OrderUtils.getBankTypeId(), JsonUtils.toJson(orderInputBean));
                    }
                } else if (attachmentDone && recordDone) {
                    if (TextUtils.isEmpty(approvalMessage.getApprovalType())) {
                        ToastUtils.show("请选择审批操作");
                    } else {
                        ToastUtils.show("请填写审批备注");
                    }
                } else
                    ToastUtils.show("请先完善录单信息");
                break;
        }
    }


    /**
     * 订单简况打点
     */
    private void reportOrderProfile() {
        // Builds a six-key map from the finance, product and car detail records and logs it with
        // the sale price as the event value. The three queries are dereferenced directly, so each
        // record must exist.
        FinanceBean financeBean = FinanceDao.query(applicationNumber);
        String vehicleSalesPrice = financeBean.getVehicleSalesPrice();
        ProductBean productBean = ProductPlanDao.query(applicationNumber);
        CarDetailBean carDetailBean = CarDetailDao.query(applicationNumber);

        HashMap<String, String> map = new HashMap<>();
        map.put("productSetMeal", productBean.getProductSetMeal());//产品套餐
        map.put("productLargeClass", productBean.getProductLargeClass());//产品大类
        map.put("productProgramme", productBean.getProductProgramme());//产品方案
        map.put("carModel", productBean.getCarModel());//车型
        map.put("downPaymentRatio", financeBean.getDownPaymentRatio());//首付比例
        map.put("vehicleType", carDetailBean.getVehicleType());//车辆类型

        // A price that is not an integer, e.g. "125000.5" or "", throws NumberFormatException; it
        // is caught and the profile event is not sent.
        try {
            MobclickAgent.onEventValue(context, "orderProfile", map, Integer.parseInt(vehicleSalesPrice));//车辆销售价格
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result refreshes the status row, so leaving the outline screen with back
        // keeps the old display.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                refreshOrderInputState();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_record2;
    }

}
