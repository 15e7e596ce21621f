/*
 * Lets the user choose a sales adviser from a searchable list and returns the choice to the
 * calling activity. initView asks the presenter for the unfiltered list with a null keyword. The
 * keyboard's search action and the search button both send the trimmed keyword instead. The
 * presenter answers through showData or showMessage, which switch the StateLayout between the
 * content view and the error view. Tapping a row puts that SaleAdviserBean in the result Intent,
 * sets RESULT_OK and finishes the activity.
 */
package com.sydavel.fbb.record.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.record.product.contract.SaleAdviserSearchContract;
import com.sydavel.fbb.record.product.presenter.SaleAdviserSearchPresenter;
import com.sydavel.fbb.record.product.ui.adapter.SaleAdviserAdapter;
import com.sydavel.fbb.view.RecyclerViewItemDecoration;
import com.sydavel.fbb.view.StateLayout;

import java.util.List;

public class SaleAdviserSearchActivity extends BaseActivity implements SaleAdviserSearchContract.View {
    /**
     * The chosen adviser goes into the result Intent under this key.
     */
    private static final String EXTRA_SALE_ADVISER = "extraSaleAdviser";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private SaleAdviserAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The presenter calls in this class cast the base presenter to
     * SaleAdviserSearchContract.Presenter, which matches the type returned here.
     */
    protected SaleAdviserSearchContract.Presenter newPresenter() {
        return new SaleAdviserSearchPresenter();
    }

    @Override
    protected void initView() {
        tvHeadTitle.setText("销售顾问");
        initSearchListener();
        initRecyclerView();

        // 初始化销售顾问列表
        ((SaleAdviserSearchContract.Presenter) presenter).searchSaleAdviser(null);
        // The refresh button on the error view repeats the unfiltered null-keyword load. It does
        // not repeat the last typed search.
        stateLayout.setOnRefreshClickListener(this::onRefreshClicked);
    }

    private void onRefreshClicked(View view) {
        ((SaleAdviserSearchContract.Presenter) presenter).searchSaleAdviser(null);
    }

    @Override
    public void showLoading() {
        stateLayout.showLoadingView();
    }

    /**
     * Nothing is needed here, because showData or showMessage replaces the loading view when it
     * switches the state layout.
     */
    @Override
    public void hideLoading() {

    }

    private void initSearchListener() {
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Only the search action from et_search starts a query, but any editor action hides the
     * keyboard. Returning false leaves the event to the platform's default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (textView.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
        }
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    private void search() {
        // The keyword is trimmed, so input of only spaces is sent as an empty string, not as null
        // like the initial load.
        String keyword = etSearch.getText().toString().trim();
        ((SaleAdviserSearchContract.Presenter) presenter).searchSaleAdviser(keyword);
    }

    private void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a light divider inset 10dp at the start, and the divider is
        // requested after the last row as well.
        rvList.addItemDecoration(new RecyclerViewItemDecoration.Builder(context)
                .color("#ECECEC")
                .paddingStart(SizeUtils.dp2px(10.0F))
                .thickness(1).lastLineVisible(true)
                .create());
        adapter = new SaleAdviserAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SaleAdviserBean> list = adapter.getData();
        // With empty data there is no bean to return, so the tap is ignored instead of calling get
        // on an empty list.
        if (list.size() == 0) return;
        SaleAdviserBean saleAdviser = list.get(position);
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SALE_ADVISER, saleAdviser);
        // The caller receives RESULT_OK only from a row tap. Leaving the screen any other way
        // gives no adviser extra.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_adviser_search;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        // This is bound only to tv_search, and it runs the same search as the keyboard's search
        // action.
        if (view.getId() == R.id.tv_search) {
            search();
        }
    }

    @Override
    public void showMessage(String s) {
        // An error is shown in the state layout's error view, where refresh can retry, and also as
        // a toast.
        stateLayout.showErroView(s);
        ToastUtils.show(s);
    }

    @Override
    public void showData(List<SaleAdviserBean> data) {
        // The content view is shown before the list reaches the adapter. setNewData replaces any
        // earlier results.
        stateLayout.showContentView();
        adapter.setNewData(data);
    }
}
