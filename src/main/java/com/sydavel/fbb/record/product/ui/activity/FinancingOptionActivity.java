/*
 * Shows the current order's other-financing items in an editable list and sends them back to the
 * presenter. The presenter loads the application id, the product and the car detail, then requests
 * the financing list; its callbacks fill the list, set whether it is editable and set the fee
 * amounts. Edits typed into a row are written by position into financeList, the list that the
 * confirm and fee-calculation clicks pass back to the presenter. Whether rows can be edited
 * depends on the product's rent type and on whether the order is in edit mode. The fee panel also
 * needs an "a14" item to be present.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.common_lib.util.ActivityUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.zalvinia.common_lib.view.dialog.SCDialog;
import com.sydavel.fbb.R;
import com.sydavel.fbb.R2;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;
import com.sydavel.fbb.record.RecordActivity;
import com.sydavel.fbb.record.product.contract.FinancingOptionContract;
import com.sydavel.fbb.record.product.presenter.FinancingOptionPresenter;
import com.sydavel.fbb.record.product.ui.adapter.FinancingOptionAdapter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

public class FinancingOptionActivity extends BaseActivity<FinancingOptionContract.View, FinancingOptionContract.Presenter> implements FinancingOptionContract.View {
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.btn_cal_platform_fee)
    Button btnCalPlatformFee;
    @BindView(R2.id.fl_operation)
    FrameLayout flOperation;
    @BindView(R2.id.stateLayout)
    StateLayout stateLayout;
    private FinancingOptionAdapter adapter;

    //其他融资数据
    private List<OtherFinanceBean> financeList;
    /**
     * Null until onProductLoaded runs, and showFinanceList checks for that before it decides
     * whether to show the fee panel.
     */
    private ProductBean product;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_financing_option;
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("其他融资信息");
        // Kept hidden until showFinanceList finds an "a14" item and the product and edit-mode
        // checks pass.
        flOperation.setVisibility(View.GONE);
        initAdapter();
        // The header confirm action is offered only when the current order is editable. Otherwise
        // the list can only be viewed.
        if (OrderInputDao.isEdit(OrderUtils.getOrderId())) {
            tvHeadExtend.setVisibility(View.VISIBLE);
            tvHeadExtend.setText("确定");
            tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.color_ff6f00));
        } else {
            tvHeadExtend.setVisibility(View.GONE);
        }
        presenter.loadApplicationId();
        presenter.loadProduct();
        presenter.loadCarDetail();

        // The state layout's refresh button issues the same request again, so a failed load can be
        // retried without leaving the screen.
        presenter.requestOtherFinancing();
        stateLayout.setOnRefreshClickListener(v -> {
            presenter.requestOtherFinancing();
        });
    }

    private void initAdapter() {
        // financeList is still null at this point. Rows only appear once showFinanceList hands the
        // loaded data to the adapter through setNewData.
        adapter = new FinancingOptionAdapter(financeList);
        adapter.setOnItemEditTextChangedListener((amount, position) -> {
            updateAmountAt(amount, position);
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    /**
     * The position reported by the adapter indexes straight into financeList. The method returns
     * without doing anything while the list is unloaded or empty.
     */
    private void updateAmountAt(String amount, int position) {
        if (financeList == null) return;
        if (financeList.size() == 0) return;
        OtherFinanceBean financeBean = financeList.get(position);
        financeBean.setAmount(amount);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showLoadingState() {
        stateLayout.showLoadingView();
    }

    @Override
    public void showError(String msg) {
        stateLayout.showErroView(msg);
    }

    @Override
    public void onProductLoaded(ProductBean product) {
        this.product = product;
        // Rows are editable only when the rent type id is not "1" and the order is in edit mode. A
        // rent type of "1", or a read-only order, locks the rows even in edit mode.
        if (!"1".equals(product.getRentTypeId()) && OrderInputDao.isEdit(OrderUtils.getOrderId())) {
            adapter.setEditable(true);
        } else {
            adapter.setEditable(false);
        }
    }

    @Override
    public void showFinanceList(List<OtherFinanceBean> financeList) {
        stateLayout.showContentView();
        this.financeList = financeList;
        adapter.setNewData(financeList);
        boolean isShowRejectedRisk = false;
        // Stops at the first "a14" item. One match is enough to make the fee panel a candidate.
        for (OtherFinanceBean item : financeList) {
            if ("a14".equals(item.getFinancingCode())) {
                isShowRejectedRisk = true;
                break;
            }
        }
        // If the product has not arrived yet, the panel keeps its current visibility, which is
        // GONE from initView.
        if (this.product == null)return;
        if (isShowRejectedRisk && !"1".equals(this.product.getRentTypeId()) && OrderInputDao.isEdit(OrderUtils.getOrderId())) {
            flOperation.setVisibility(View.VISIBLE);
        } else {
            flOperation.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIncompleteDialog() {
        // Pressing the dialog's button also closes this screen, so the user cannot keep editing an
        // incomplete product setup.
        new SCDialog(this).show(null, "产品融资信息不全，请完善产品方案信息后继续录单", "确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        }, null, null);
    }

    @Override
    public void updateFeeAmounts(CalPlatformFeeRespBean calResultBean) {
        String platformManageFeeAmount = calResultBean.getPlatformManagementFee();
        String rejectFeeAmount = calResultBean.getPersonPerformanceRisk();
        // Every item is checked against both codes. For example, an "a14" item at index 2 receives
        // the platform management fee, and only row 2 is redrawn through notifyItemChanged(2).
        for (int i = 0; i < financeList.size(); i++) {
            OtherFinanceBean item = financeList.get(i);
            if ("a14".equals(item.getFinancingCode())) {
                item.setAmount(platformManageFeeAmount);
                adapter.notifyItemChanged(i);
            }
            if ("a15".equals(item.getFinancingCode())) {
                item.setAmount(rejectFeeAmount);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openRecordList() {
        ActivityUtils.finishToActivity(RecordActivity.class, false);
    }

    /**
     * Both buttons pass the current financeList to the presenter: the header action submits it as
     * a trial, and the button asks for a fee calculation.
     */
    @OnClick({R2.id.tv_head_extend, R2.id.btn_cal_platform_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R2.id.tv_head_extend:
                presenter.trialOtherFinancing(financeList);
                break;
            case R2.id.btn_cal_platform_fee:
                presenter.calculatePlatformFee(financeList);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter saves with false instead of the screen closing only when the list is
        // loaded and empty. A null or non-empty list goes through the normal back handling.
        if ((financeList != null && financeList.size() <= 0)) {
            presenter.saveOtherFinancing(financeList, false);
            return;
        }
        super.onBackPressed();
    }

    @NonNull
    @Override
    protected FinancingOptionContract.Presenter createPresenter() {
        return new FinancingOptionPresenter();
    }
}
