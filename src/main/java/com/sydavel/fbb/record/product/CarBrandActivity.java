/*
 * Base screen for picking a car brand from an indexed list. initView reads the leasing type and
 * frame number from the launching intent and the order id from OrderUtils, shows the loading
 * state, then calls the abstract loadBrands. A subclass makes the presenter request there, and the
 * presenter answers through showBrands or showMessage. StateLayout switches between the loading,
 * empty, content and error views, and its refresh button repeats loadBrands. A tapped brand goes
 * to the abstract onBrandSelected, so subclasses decide the request and the navigation.
 */
package com.sydavel.fbb.record.product;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarBrand;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.record.adapter.CarBrandAdapter;
import com.sydavel.fbb.record.presenter.CarBrandPresenter;
import com.sydavel.fbb.record.product.contract.CarBrandContract;
import com.sydavel.fbb.utils.OrderUtils;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 选择品牌界面
 */

public abstract class CarBrandActivity extends BaseActivity implements CarBrandContract.View {
    @BindView(R.id.indexable_layout)
    IndexableLayout indexableLayout;
    @BindView(R.id.sl_city)
    StateLayout slCity;

    private CarBrandAdapter brandAdapter;
    /**
     * Holds the brands of every category flattened into one list in category order; this is the
     * list the adapter shows.
     */
    private ArrayList<CarBrand> brandList = new ArrayList<>();

    protected String leasingType, carFrameNum;
    protected Long orderId;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to the overridable newPresenter hook, so a subclass can change the presenter
        // without overriding createPresenter.
        return newPresenter();
    }

    protected CarBrandPresenter newPresenter() {
        return new CarBrandPresenter();
    }

    @Override
    protected void initView() {
        leasingType = getIntent().getStringExtra("leasingType");
        carFrameNum = getIntent().getStringExtra("carFrameNum");
        tvHeadTitle.setText("品牌选择");
        // Runs the subclass header hook after the title is set and before the list is built.
        setupHeader();
        orderId = OrderUtils.getOrderId();
        tvHeadExtend.setTextColor(ContextCompat.getColor(context, R.color.color_blue));
        indexableLayout.setLayoutManager(new LinearLayoutManager(context));
        indexableLayout.setOverlayStyle_Center();
        brandAdapter = new CarBrandAdapter(context);
        indexableLayout.setAdapter(brandAdapter);
        indexableLayout.setCompareMode(3);
        // Only the entity is used; the positions reported by the indexable layout are ignored.
        brandAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {
            onBrandSelected(entity);
        });
        // The loading view comes before the request so the screen is never blank while waiting,
        // and the refresh handler repeats the same pair after an error.
        slCity.showLoadingView();
        loadBrands();
        slCity.setOnRefreshClickListener(v -> {
            slCity.showLoadingView();
            loadBrands();
        });
    }

    protected void setupHeader() {

    }

    public abstract void onBrandSelected(CarBrand entity);

    public abstract void loadBrands();

    @Override
    public void showBrands(List<CarCategory> list) {
        // A null or empty answer shows the empty view and leaves the adapter untouched.
        if (list == null || list.size() == 0) {
            slCity.showEmptyView();
        } else {
            for (CarCategory data : list) {
                List<CarBrand> brandsList = data.brandsList;
                if (brandsList != null && brandsList.size() > 0) {
                    // the last brand of each category hides its divider
                    brandsList.get(brandsList.size() - 1).notShowLine = true;
                    brandList.addAll(brandsList);
                }
            }
            slCity.showContentView();
            brandAdapter.setDatas(brandList);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Shows the error view with the presenter's text; its refresh click runs loadBrands again.
        slCity.showErroView(msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.se_activity_car_brand_select;
    }
}
