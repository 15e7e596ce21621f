/*
 * Shows one order's detail screen. initView reads the application number and a GPS flag from the
 * launching intent, shows a loading state and asks the presenter to load the order. The contract
 * callbacks then either show an error view with a retry or fill the screen. showOrderDetail stores
 * the loaded beans, hands them to OrderUtils, and sets which entry rows are visible from the
 * numeric order status. Each row tap opens its own screen, passing the application number either
 * as the raw string or as the parsed Long, depending on the target.
 */
package com.sydavel.fbb.record2.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.OrderDetail;
import com.sydavel.fbb.bean.order.OrderStatusBean;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.home.agreement.activity.ContractRecordTabActivity;
import com.sydavel.fbb.home.gps.activity.GpsDetailActivity;
import com.sydavel.fbb.home.loan.activity.RequestLoanSubmitActivity;
import com.sydavel.fbb.record.FinancingPreviewActivity;
import com.sydavel.fbb.record.contract.OrderDetailContract;
import com.sydavel.fbb.record.presenter.OrderDetailPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    /**
     * Status bounds used by refreshStatusViews. The contract row shows at or above
     * STATUS_CONTRACT_THRESHOLD, or at exactly STATUS_CONTRACT_EXCLUDED. The loan row shows only
     * strictly above STATUS_LOAN_THRESHOLD.
     */
    public static final Long STATUS_CONTRACT_THRESHOLD = 1000650L;
    public static final Long STATUS_CONTRACT_EXCLUDED = 1000560L;
    public static final Long STATUS_LOAN_THRESHOLD = 1000700L;
    @BindView(R.id.tv_state_title)
    TextView tvStateTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.lrt_precheck)
    LRTextView lrtPrecheck;
    @BindView(R.id.lrt_gps_info)
    LRTextView lrtGpsInfo;
    @BindView(R.id.lrt_order_input)
    LRTextView lrtOrderInput;
    @BindView(R.id.lrt_apply_progress)
    LRTextView lrtApplyProgress;
    @BindView(R.id.lrt_financing_plan)
    LRTextView lrtFinancingPlan;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_state_content)
    TextView tvStateContent;
    @BindView(R.id.tv_approval_type)
    TextView tvApprovalType;
    @BindView(R.id.tv_approval_content)
    TextView tvApprovalContent;
    @BindView(R.id.ll_approval)
    LinearLayout llApproval;
    @BindView(R.id.lrt_contract_info)
    LRTextView lrtContractInfo;
    @BindView(R.id.lrt_loan_info)
    LRTextView lrtLoanInfo;
    /**
     * Raw application number from the intent. It is the load key, and it is passed as a string to
     * the precheck, contract and loan screens.
     */
    private String applicationNum;
    private OrderInputBean orderInputBean;
    /**
     * Null until showOrderDetail runs, so tapping the progress row before loading finishes passes
     * a null extra.
     */
    private OrderStatusBean orderStatusBean;
    private RecordEntry recordEntry;
    /**
     * The same number parsed to a Long in initView. It is used for OrderUtils and the financing
     * preview, and is turned back into a string for the GPS screen.
     */
    private Long recordOrderNumber;
    private boolean showGpsItem;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createOrderDetailPresenter();
    }

    /**
     * Separate factory behind createPresenter, so a subclass can return a different
     * OrderDetailPresenter without overriding createPresenter itself.
     */
    protected OrderDetailPresenter createOrderDetailPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("订单详情");
        // applicationNum must be a decimal long. Long.parseLong below throws NumberFormatException
        // on a missing or non-numeric extra, before any loading starts.
        applicationNum = getIntent().getStringExtra("applicationNum");
        showGpsItem = getIntent().getBooleanExtra("show_gps_item", false);
        recordOrderNumber = Long.parseLong(applicationNum);
        OrderUtils.setOrderId(recordOrderNumber);
        stateLayout.showLoadingView();
        ((OrderDetailContract.Presenter) presenter).loadOrderDetail(applicationNum);
        // The error view's refresh button repeats the same load with the unchanged applicationNum.
        stateLayout.setOnRefreshClickListener(view -> ((OrderDetailContract.Presenter) presenter).loadOrderDetail(applicationNum));
    }

    @OnClick({R.id.lrt_precheck, R.id.lrt_order_input, R.id.lrt_financing_plan, R.id.lrt_apply_progress,
        R.id.lrt_contract_info, R.id.lrt_gps_info, R.id.lrt_loan_info})
    public void onViewClicked(View view) {
        // Only ids listed in @OnClick reach this switch, so there is no default branch.
        switch (view.getId()) {
            case R.id.lrt_precheck: //预审查信息
                ARouter.getInstance().build("/app/preOrderDetail").withString("businessId", applicationNum).navigation();
                break;
            case R.id.lrt_order_input: //进件审核信息
                startActivity(new Intent(context, OrderOutlineActivity.class));
                break;
            case R.id.lrt_apply_progress: //申请进度
                Intent intent = new Intent(context, OrderStatusActivity.class);
                intent.putExtra("status_data", orderStatusBean);
                startActivity(intent);
                break;
            case R.id.lrt_financing_plan: //融资方案信息
                Intent i = new Intent(context, FinancingPreviewActivity.class);
                i.putExtra("recordOrderNumber", recordOrderNumber);
                startActivity(i);
                break;
            case R.id.lrt_contract_info:
                Intent intentContract = new Intent(context, ContractRecordTabActivity.class);
                intentContract.putExtra("order_id", applicationNum);
                startActivity(intentContract);
                break;
            case R.id.lrt_gps_info:
                Intent gpsIntent = new Intent(context, GpsDetailActivity.class);
                // Appending an empty string turns the Long into its decimal text, so 123 becomes
                // "123".
                gpsIntent.putExtra("app_code", recordOrderNumber + "");
                startActivity(gpsIntent);
                break;
            case R.id.lrt_loan_info:
                Intent loanIntent = new Intent(context, RequestLoanSubmitActivity.class);
                loanIntent.putExtra("orderNo", applicationNum);
                loanIntent.putExtra("isEdit", false);
                startActivity(loanIntent);
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        // An error replaces the content with the StateLayout error view showing msg. The refresh
        // listener set in initView then retries the load.
        stateLayout.showErroView(msg);
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        // orderInputBean and recordEntry are used below without null checks, so the loaded detail
        // must carry both.
        this.orderInputBean = orderDetail.orderInputBean;
        orderStatusBean = orderDetail.orderStatusBean;
        recordEntry = orderDetail.recordEntry;
        orderInputBean.setIsEdit("2");
        OrderUtils.cacheRecordEntry(recordEntry);
        OrderUtils.saveOrder(orderInputBean, recordOrderNumber);
        stateLayout.showContentView();

        // The fields above must be assigned before these two calls, because both read them.
        refreshStatusViews();
        showApproval(orderInputBean);
    }

    private void refreshStatusViews() {
        tvOrderName.setText(recordEntry.customerName);
        tvApplyNum.setText(recordEntry.applicationNumber);
        tvOrderPhone.setText(recordEntry.reservedPhone);
        tvStateContent.setText(this.orderInputBean.getStatusName());

        // 判断合同
        long orderStatus = Long.parseLong(this.orderInputBean.getStatus());
        // The Long constants are unboxed, so these are numeric comparisons. For example, 1000560
        // shows the contract row through the exact match, 1000600 hides it, and any value of
        // 1000650 or more shows it.
        if (orderStatus >= STATUS_CONTRACT_THRESHOLD || orderStatus == STATUS_CONTRACT_EXCLUDED) {
            lrtContractInfo.setVisibility(View.VISIBLE);
        } else {
            lrtContractInfo.setVisibility(View.GONE);
        }

        // The comparison is strict: 1000700 keeps the loan row hidden, while 1000701 shows it.
        if (orderStatus > STATUS_LOAN_THRESHOLD) {
            lrtLoanInfo.setVisibility(View.VISIBLE);
        } else {
            lrtLoanInfo.setVisibility(View.GONE);
        }

        // GPS row visibility depends only on the launch intent flag, not on the order status.
        lrtGpsInfo.setVisibility(showGpsItem ? View.VISIBLE : View.GONE);
    }

    private void showApproval(OrderInputBean bean) {
        ApprovalMessage approvalMessage = bean.approvalMessage;
        // With no approval message, the approval block is left as the layout set it.
        if (approvalMessage == null) {
            return;
        }

        String approvalType = approvalMessage.getApprovalType();
        String approvalContent = approvalMessage.getApprovalContent();
        // The block is shown when at least one of type or content is non-empty, and an empty one
        // is displayed as "-". For example, type "A" with empty content shows "A" and "-". Nothing
        // here hides llApproval.
        if (!TextUtils.isEmpty(approvalType) || !TextUtils.isEmpty(approvalContent)) {
            llApproval.setVisibility(View.VISIBLE);

            tvApprovalType.setText(TextUtils.isEmpty(approvalType) ? "-" : approvalType);
            tvApprovalContent.setText(TextUtils.isEmpty(approvalContent) ? "-" : approvalContent);
        }
    }
}
