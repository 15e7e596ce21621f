/*
 * Shows a list of nations in an indexable list and returns the one the user taps to the caller.
 * initView shows a loading state, sets up the list and asks the presenter to fetch. The presenter
 * answers through showNations or showError, and a refresh click on the state layout repeats the
 * fetch. Each CarCategory's brandsList is flattened into one list of CarBrand entries. A tap puts
 * the entry in the result intent and closes the screen.
 */
package com.sydavel.fbb.record;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarBrand;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.record.adapter.CarBrandAdapter;
import com.sydavel.fbb.record.contract.NationSearchContract;
import com.sydavel.fbb.record.presenter.NationSearchPresenter;
import com.sydavel.fbb.view.StateLayout;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 民族搜索页面
 */
public class NationSearchActivity extends BaseActivity implements NationSearchContract.View {
    @BindView(R.id.indexable_layout)
    IndexableLayout indexableLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Each successful showNations call appends to this list, and nothing in this class clears it.
     */
    private List<CarBrand> brands = new ArrayList<>();
    private CarBrandAdapter adapter;

    /**
     * The returned presenter is later cast to NationSearchContract.Presenter in initView and
     * onRefreshClick, so this return type keeps that cast valid.
     */
    protected NationSearchContract.Presenter newPresenter() {
        return new NationSearchPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("民族");
        // The loading view stays up until showNations or showError replaces it.
        stateLayout.showLoadingView();
        // The adapter must exist before the fetch starts, because showNations passes its data to
        // it.
        initRecyclerView();
        ((NationSearchContract.Presenter) presenter).fetchNations();
        // A refresh sends the same fetch again, and its result goes through the same callbacks.
        stateLayout.setOnRefreshClickListener(this::onRefreshClick);
    }

    private void onRefreshClick(View view) {
        ((NationSearchContract.Presenter) presenter).fetchNations();
    }

    private void initRecyclerView() {
        indexableLayout.setLayoutManager(new LinearLayoutManager(context));
        indexableLayout.setOverlayStyle_Center();
        adapter = new CarBrandAdapter(context);
        indexableLayout.setAdapter(adapter);
        indexableLayout.setCompareMode(3);
        adapter.setOnItemContentClickListener(this::onBrandClick);
    }

    private void onBrandClick(View v, int originalPosition, int currentPosition, CarBrand entity) {
        Intent intent = new Intent();
        // putExtra only has overloads that accept this type as Serializable or Parcelable, so
        // CarBrand is one of them; the caller reads the extra under "nation_bean".
        intent.putExtra("nation_bean", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showError(int type, String message) {
        // The error type is ignored; the message appears both as a toast and in the error view.
        ToastUtils.show(message);
        stateLayout.showErroView(message);
    }

    @Override
    public void showNations(List<CarCategory> list) {
        // A null or empty list shows the empty view. Otherwise the content view shows even when
        // every category's brandsList is empty, and the adapter then gets no entries.
        if (list != null && list.size() != 0) {
            for (CarCategory category : list) {
                List<CarBrand> brandsList = category.brandsList;
                if (brandsList != null && brandsList.size() > 0) {
                    // Flags the last entry of each category, so with categories of 3 and 2
                    // entries, flattened entries 3 and 5 carry notShowLine.
                    brandsList.get(brandsList.size() - 1).notShowLine = true;
                    brands.addAll(brandsList);
                }
            }
            stateLayout.showContentView();
            // The whole accumulated list is passed in, not just this call's entries.
            adapter.setDatas(brands);

        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_nation;
    }
}
