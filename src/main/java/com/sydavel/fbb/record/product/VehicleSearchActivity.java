/*
 * Keyword search for car models, shown as a paged list. The order id and leasing type come from
 * OrderUtils instead of intent extras. Both the keyboard's search action and the search button
 * reset to page 0, show the loading view and call requestData. Tapping a result posts a CarModel
 * with only the model and kind code fields set, then opens the product plan screen. pageSize keeps
 * the value BaseListActivity gives it, since this class does not change it.
 */
package com.sydavel.fbb.record.product;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.bus.event.CarModel;
import com.sydavel.fbb.record.adapter.CarTypeAdapter;
import com.sydavel.fbb.record.product.contract.SearchVehiceContract;
import com.sydavel.fbb.record.product.presenter.SearchVihicePresenter;
import com.sydavel.fbb.record.product.ui.activity.ProductPlanActivity;
import com.sydavel.fbb.utils.OrderUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索车型
 */

public class VehicleSearchActivity extends BaseListActivity<CarType, SearchVehiceContract.View, SearchVehiceContract.Presenter> implements SearchVehiceContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    private Long orderId;
    private String leasingType;

    @Override
    protected SearchVehiceContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("搜索车型");
        orderId = OrderUtils.getOrderId();
        leasingType = OrderUtils.getRentTypeId();
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action from this field starts a query. The keyboard is hidden on any
            // editor action, and returning false leaves the default action handling in place.
            if (v.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Restarts paging: after pages 0 and 1 have been loaded, a new keyword asks for
                // page 0 again.
                currentPage = 0;
                stateLayout.showLoadingView();
                requestData();
            }
            KeyboardUtils.hideSoftInput(VehicleSearchActivity.this);
            return false;
        });
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new CarTypeAdapter(dataList);
    }

    @Override
    public void requestData() {
        String key = etSearch.getText().toString().trim();
        // The series id and frame number are sent empty, so only the keyword, the leasing type,
        // the paging values and the order id narrow the search.
        presenter.searchCarTypes("", leasingType, currentPage, pageSize, "", key, "" + orderId);
    }

    protected SearchVehiceContract.Presenter initRecycler() {
        return new SearchVihicePresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CarType data = (CarType) dataList.get(position);
            String carModelId = data.carModelId;
            String carModelName = data.carModelName;
            // Unlike the model screen, the brand and series fields of the event stay unset,
            // because a search result carries no chosen brand or series.
            CarModel carModel = new CarModel();
            carModel.carModelName = carModelName;
            carModel.carModelId = carModelId;
            // Same mapping as on the model screen: carKindCode fills carKindCodeName, and
            // carKindCodeId fills carKindCode.
            carModel.carKindCodeName = data.carKindCode;
            carModel.carKindCode = data.carKindCodeId;
            EventBus.getDefault().post(carModel);
            startActivity(new Intent(context, ProductPlanActivity.class));
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.se_activity_vehicle_search;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Same steps as the keyboard search action, but the keyboard is not hidden.
        currentPage = 0;
        stateLayout.showLoadingView();
        requestData();
    }
}
