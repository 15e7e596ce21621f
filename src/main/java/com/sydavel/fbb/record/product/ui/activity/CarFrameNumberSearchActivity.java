/*
 * Lets the user search frame numbers in a paged list and returns the chosen item to the calling
 * screen. A search button tap or the keyboard's search action resets to the first page, shows
 * loading and calls requestData, which asks the presenter for that page. The presenter reads the
 * search term back through getCarFrameNumber. Tapping a row puts that bean into the result Intent
 * as "car_frame_number" and finishes with RESULT_OK.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.SizeUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;
import com.sydavel.fbb.record.product.contract.CarFrameNumberSearchContract;
import com.sydavel.fbb.record.product.presenter.CarFrameNumberSearchPresenter;
import com.sydavel.fbb.record.product.ui.adapter.CarFrameNumberAdapter;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;

import java.util.List;

/**
 * 选择车架号
 */

public class CarFrameNumberSearchActivity extends BaseListActivity<CarFrameNumberBean, CarFrameNumberSearchContract.View, CarFrameNumberSearchContract.Presenter> implements CarFrameNumberSearchContract.View {

    /**
     * Both views are bound by CarFrameNumberSearchActivity_ViewBinding; the button's click comes
     * back through onViewClicked.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected int getLayoutResId() {
        return R.layout.fbb_activity_car_frame_number_search;
    }

    @Override
    protected CarFrameNumberSearchContract.Presenter createPresenter() {
        return newPresenter();
    }

    protected CarFrameNumberSearchContract.Presenter newPresenter() {
        return new CarFrameNumberSearchPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("车架号");
        // Overrides the base page size, so each request asks for 30 items.
        pageSize = 30;
        setupSearchListener();
        // Draws a 1-unit divider after every row, the last one included, inset 10dp at the start.
        rv.addItemDecoration(new RecyclerViewItemDecoration.Builder(context)
                .color("#ECECEC")
                .paddingStart(SizeUtils.dp2px(10.0F))
                .thickness(1)
                .lastLineVisible(true)
                .create());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // super runs first so the base list listeners are set before the item click is added.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        List<CarFrameNumberBean> carFrameNumberBeanList = adapter.getData();
        // Guards against a click arriving while the adapter holds no data, which would otherwise
        // fail on get(position).
        if (carFrameNumberBeanList.size() == 0) {
            return;
        }
        CarFrameNumberBean carFrameNumberBean = carFrameNumberBeanList.get(position);
        Intent intent = new Intent();
        // The caller finds the selected bean under this key in its onActivityResult.
        intent.putExtra("car_frame_number", carFrameNumberBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setupSearchListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * Called for any editor action on the field, but only IME_ACTION_SEARCH starts a search. The
     * keyboard is hidden in every case, and false is returned so the default action handling still
     * runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.et_search) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Resetting to page 0 makes a new search replace the list instead of adding to
                // earlier results.
                currentPage = 0;
                stateLayout.showLoadingView();
                requestData();
            }
        }
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        return new CarFrameNumberAdapter();
    }

    @Override
    public void requestData() {
        // Only paging values are passed here; the presenter gets the search term through
        // getCarFrameNumber.
        presenter.searchCarFrameNumber(currentPage, pageSize);
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                currentPage = 0;
                stateLayout.showLoadingView();
                requestData();
                break;
        }
    }

    @Override
    public String getCarFrameNumber() {
        String key = etSearch.getText().toString().trim();
        // Whitespace is trimmed, and a blank field becomes null rather than an empty string; for
        // example, "  " returns null.
        return TextUtils.isEmpty(key) ? null : key;
    }
}
