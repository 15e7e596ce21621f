/*
 * Drives the contract-generation screen for one order, whose number arrives as the "orderNo"
 * intent extra. initView turns that number into a Long, stores it in OrderUtils and asks the
 * presenter for the record entry. When the presenter calls back, the record's customer fields are
 * shown and the order detail is requested. The detail then goes to showInput, which sets the
 * product type code and saves the order on an IO thread, then shows content, approval and status
 * on the main thread. Any failure reported through showMessage swaps in the error view, and its
 * refresh button restarts from the record request.
 */
package com.sydavel.fbb.home.agreement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.db.record.ApprovalMessage;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.home.agreement.contract.GenContrContract;
import com.sydavel.fbb.home.agreement.presenter.GenContraPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.LRTextView;
import com.sydavel.fbb.view.StateLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 生成合同
 */
public class GenContraActivity extends BaseActivity<GenContrContract.View, GenContrContract.Presenter> implements GenContrContract
        .View {
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_state_title)
    TextView tvStateTitle;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_applyNum)
    TextView tvApplyNum;
    @BindView(R.id.tv_approval_type)
    TextView tvApprovalType;
    @BindView(R.id.tv_approval_content)
    TextView tvApprovalContent;
    @BindView(R.id.llApproval)
    LinearLayout llApproval;
    @BindView(R.id.lrtContractInfo)
    LRTextView lrtContractInfo;
    @BindView(R.id.lrtFastUpdatePrice)
    LRTextView lrtFastUpdatePrice;
    @BindView(R.id.stateLayout)
    StateLayout stateLayout;
    /**
     * Raw order number from the intent. It is sent to the presenter and, as a String under
     * "order_id", to the contract record screen.
     */
    private String orderNo;
    /**
     * Numeric form of orderNo. It goes to OrderUtils and saveOrder, and as a Long under "orderId"
     * to the price-change screen.
     */
    private Long orderId;

    @Override
    protected GenContrContract.Presenter createPresenter() {
        return new GenContraPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_generate_contract;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("生成合同");
        orderNo = getIntent().getStringExtra("orderNo");
        // orderNo must be a decimal string that fits in a long. Long.parseLong throws on null,
        // empty or non-numeric text, and initView stops here.
        orderId = Long.parseLong(orderNo);
        // Set in OrderUtils before any request starts. The same Long is passed to saveOrder later
        // for this order.
        OrderUtils.setOrderId(orderId);
        // The loading view stays up until showInput's onNext shows content, or showMessage
        // replaces it with the error view.
        stateLayout.showLoadingView();
        stateLayout.setOnRefreshClickListener(view -> {
            // Refresh from the error view restarts the whole chain with the same orderNo. The
            // chain is loadRecordEntry, then showRecord, then loadOrderDetail.
            retryLoad(view);
        });
        presenter.loadRecordEntry(orderNo);
    }

    private void retryLoad(View view) {
        presenter.loadRecordEntry(orderNo);
    }

    @OnClick({R.id.lrtContractInfo, R.id.lrtFastUpdatePrice})
    public void onViewClicked(View view) {
        // Both rows share this handler, so each case is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.lrtContractInfo:
                Intent intent1 = new Intent(context, ContractRecordTabActivity.class);
                // The key and value type here differ from the price-change branch: a String under
                // "order_id", not a Long under "orderId".
                intent1.putExtra("order_id", orderNo);
                startActivity(intent1);
                break;
            case R.id.lrtFastUpdatePrice:
                Intent intent = new Intent(context, FastUpdatePriceActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showRecord(RecordEntry record) {
        tvOrderName.setText(record.customerName);
        tvOrderPhone.setText(record.reservedPhone);
        tvApplyNum.setText(record.applicationNumber);
        // GONE rather than INVISIBLE, so a record without the price-change flag leaves no empty
        // gap where the row would be.
        lrtFastUpdatePrice.setVisibility(record.showChangeCarPrice ? View.VISIBLE : View.GONE);
        // Cached before the detail request goes out, so the record is stored by the time showInput
        // saves the order.
        OrderUtils.cacheRecordEntry(record);
        // The order detail is requested only after the record is shown and cached, so the two
        // requests run one after the other.
        presenter.loadOrderDetail(orderNo);
    }

    @Override
    public void showInput(OrderInputBean orderInput) {
        // 回到主线程
        Observable.create((ObservableOnSubscribe<OrderInputBean>) e -> {
            fillOrderDetails(orderInput, e);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer
                <OrderInputBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription goes to the base class's addDisposable when it starts, before
                // anything is emitted.
                addDisposable(d);
            }

            @Override
            public void onNext(OrderInputBean o) {
                // Content appears only after fillOrderDetails has set the code and saved the
                // order. On failure the error view from onError stays up instead.
                stateLayout.showContentView();
                showApproval(o);
                tvOrderStatus.setText(o.getStatusName());
            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 补全产品类型编码后发送订单数据
     */
    private void fillOrderDetails(OrderInputBean orderInput, ObservableEmitter<OrderInputBean> e)
            throws Exception {
        String fullId = OrderUtils.getBankTypeId();
        // Walks recordData, basicInformation and maritalStatus in turn. If any of them is null,
        // the NullPointerException ends up in onError and its message is shown.
        orderInput.recordData.basicInformation.maritalStatus.setProductTypeCode(fullId);
        // The save finishes before onNext, so the UI is updated only after the order is stored
        // under orderId.
        OrderUtils.saveOrder(orderInput, orderId);
        e.onNext(orderInput);
    }

    /**
     * 若审批信息存在，则点亮相关UI
     */
    private void showApproval(OrderInputBean orderInput) {
        ApprovalMessage approvalMessage = orderInput.approvalMessage;
        if (approvalMessage != null) {
            String approvalType = approvalMessage.getApprovalType();
            String approvalContent = approvalMessage.getApprovalContent();
            // The approval block is made visible only when at least one of the two texts is
            // non-empty. Otherwise it keeps whatever visibility the layout gave it.
            if (!TextUtils.isEmpty(approvalType) || !TextUtils.isEmpty(approvalContent)) {
                llApproval.setVisibility(View.VISIBLE);
                // An empty part shows as "-". For example, type "" and content "passed" display as
                // "-" and "passed".
                String approvalConclusion = TextUtils.isEmpty(approvalType) ? "-" : approvalType;
                tvApprovalType.setText(approvalConclusion);
                tvApprovalContent.setText(TextUtils.isEmpty(approvalContent) ? "-" : approvalContent);
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        // Every error lands in the state layout's error view, whose refresh listener set in
        // initView reloads from loadRecordEntry.
        stateLayout.showErroView(msg);
    }
}
