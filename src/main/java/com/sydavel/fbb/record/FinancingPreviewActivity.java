/*
 * Shows the financing plans for a stored order draft. The draft is read from the database by the
 * number passed in the intent, serialized to JSON, and sent with the used-car type to the
 * presenter. The presenter drives the screen through showLoading, showMessage and
 * showFinancingPlans. The refresh button repeats the same request.
 */
package com.sydavel.fbb.record;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zalvinia.common_lib.util.JsonUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.FinancingPlan;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.OrderInputDao;
import com.sydavel.fbb.record.adapter.FinancingPlanAdapter;
import com.sydavel.fbb.record.contract.FinancingPreviewContract;
import com.sydavel.fbb.record.presenter.FinancingPresenter;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

/**
 * 融资方案预览页
 */
public class FinancingPreviewActivity extends BaseActivity implements FinancingPreviewContract.View {

    @BindView(R.id.rv_financing)
    RecyclerView rvFinancing;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private FinancingPlanAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected FinancingPresenter newPresenter() {
        return new FinancingPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("融资方案预览");

        // The number defaults to 0 when the extra is missing. The draft is read only once here, so
        // a retry reserializes this same object rather than reading the database again.
        OrderInputBean entity = OrderInputDao.queryDeep(getIntent().getLongExtra("recordOrderNumber", 0));
        adapter = new FinancingPlanAdapter();
        rvFinancing.setLayoutManager(new LinearLayoutManager(context));
        rvFinancing.setAdapter(adapter);
        ((FinancingPreviewContract.Presenter) presenter).loadFinancingPlans(OrderUtils.getUsedCarType(), JsonUtils.toJson(entity));

        stateLayout.setOnRefreshClickListener(v -> ((FinancingPreviewContract.Presenter) presenter).loadFinancingPlans(OrderUtils.getUsedCarType(), JsonUtils.toJson(entity)));
    }


    @Override
    public void showLoading() {
        stateLayout.showLoadingView();
    }

    @Override
    public void showMessage(String errorMsg) {
        // Errors are shown only in the error view, with no toast, and the refresh button there can
        // retry.
        stateLayout.showErroView(errorMsg);
    }

    @Override
    public void showFinancingPlans(List<FinancingPlan> financingPlans) {
        // A null list and an empty list both show the empty view; only a non-empty list reaches
        // the adapter.
        if (financingPlans == null || financingPlans.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
            adapter.setNewData(financingPlans);
        }
    }

    @Override
    protected int getLayoutResId() {
        // The layout must contain the rv_financing and state_layout ids that the binding looks up.
        return R.layout.activity_preview;
    }
}
