/*
 * Searches orders by keyword in a paged list and opens the order detail screen for a tapped row.
 * The base list activity drives loading through requestData, which reads currentPage and pageSize.
 * Both search paths, the keyboard search action and the search button, store the trimmed keyword,
 * reset currentPage to 0, show the loading view and call requestData. Each request hands the
 * stored keyword to the presenter, so later page loads reuse the last searched keyword.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.order.QueryOrder;
import com.sydavel.fbb.home.adapter.OrderQueryAdapter;
import com.sydavel.fbb.home.contract.OrderQueryContract;
import com.sydavel.fbb.home.presenter.OrderQueryPresenter;
import com.sydavel.fbb.record2.ui.OrderDetailActivity;
import com.sydavel.fbb.view.ClearableEditText;

import java.util.List;

@Route(path = "/app/queryOrder")
public class OrderQueryActivity extends BaseListActivity<QueryOrder, OrderQueryContract.View, OrderQueryContract.Presenter> implements OrderQueryContract.View {

    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    /**
     * Starts empty rather than null, so a request made before any search sends an empty keyword.
     */
    private String searchKeyword = "";

    @Override
    protected OrderQueryContract.Presenter createPresenter() {
        // The presenter comes from initRecycler, which a subclass can override to supply a
        // different one.
        return initRecycler();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("订单查询");
        // Overrides the base page size so each request asks for 20 rows.
        pageSize = 20;
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        return new OrderQueryAdapter(data);
    }

    @Override
    public void requestData() {
        presenter.queryOrders(searchKeyword, currentPage, pageSize);
    }

    protected OrderQueryContract.Presenter initRecycler() {
        return new OrderQueryPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(this::onItemClick);
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The cast assumes dataList holds QueryOrder items, and position indexes that list
        // directly.
        QueryOrder item = (QueryOrder) dataList.get(position);
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("applicationNum", item.applicationNumber);
        // Calling equals on the literal gives false for a null gpsInstallState, so only the exact
        // value "1" shows the GPS item.
        intent.putExtra("show_gps_item", "1".equals(item.gpsInstallState));
        startActivity(intent);
    }

    private boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Unlike the button path, this one does not reject an empty keyword, so an empty
            // search still runs.
            searchKeyword = etSearch.getText().toString().trim();
            currentPage = 0;
            stateLayout.showLoadingView();
            requestData();
            KeyboardUtils.hideSoftInput(this);
            handled = true;
        }
        // Returning true only for the search action leaves other IME actions to their default
        // handling.
        return handled;
    }

    /**
     * Bound by id, and the view binding attaches a listener to the same id, so the two
     * must stay equal.
     */
    @OnClick(R.id.tv_order_search)
    public void onViewClicked() {
        searchKeyword = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchKeyword)) {
            currentPage = 0;
            stateLayout.showLoadingView();
            requestData();
        } else {
            ToastUtils.show("查询内容不能为空");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_query_list;
    }
}
