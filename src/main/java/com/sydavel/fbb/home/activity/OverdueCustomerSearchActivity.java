/*
 * Searches the current user's overdue customers by keyword in a paged list and opens
 * OverdueCustomerDetailActivity for a tapped row. initData caches the user id and wires the
 * keyboard search action. Both that action and the search button go through doSearch, which resets
 * paging and calls requestData with the user id, the keyword and the base class's page fields.
 */
package com.sydavel.fbb.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.KeyboardUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.OverdueCustomer;
import com.sydavel.fbb.home.adapter.OverdueCustomerAdapter;
import com.sydavel.fbb.home.contract.OverdueSearchContract;
import com.sydavel.fbb.home.presenter.OverdueCustomerPresenter;
import com.sydavel.fbb.utils.UserUtils;

import java.util.List;

/**
 * <br> ClassName:   OverdueCustomerSearchActivity
 * <br> Description: 我的逾期客户
 */
@Route(path = "/app/overdueCustomer")
public class OverdueCustomerSearchActivity extends BaseListActivity<OverdueCustomer, OverdueSearchContract.View, OverdueSearchContract.Presenter> implements OverdueSearchContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private String currentUser;
    /**
     * Null until the first search, so any request made before it sends a null keyword.
     */
    private String searchKeyword;

    @Override
    protected OverdueSearchContract.Presenter createPresenter() {
        return newPresenter();
    }

    protected OverdueSearchContract.Presenter newPresenter() {
        return new OverdueCustomerPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("我的逾期客户");
        // Read once here and cached for every later request from this screen.
        currentUser = UserUtils.getUserId();
        initSearchListener();
    }

    private void initSearchListener() {
        etSearch.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The id check limits the search to the et_search field even if this listener is set
        // elsewhere.
        if (v.getId() == R.id.et_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
        }
        // Runs for every editor action, not just search, and returning false lets the default
        // handling proceed.
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    private void doSearch() {
        // Restarts from the first page for the new keyword; an empty keyword is not rejected on
        // either path.
        currentPage = 0;
        searchKeyword = etSearch.getText().toString().trim();
        stateLayout.showLoadingView();
        requestData();
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        return new OverdueCustomerAdapter(data);
    }

    @Override
    public void requestData() {
        presenter.searchOverdueCustomers(currentUser, searchKeyword, currentPage, pageSize);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_overdue_customer;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_search) {
            doSearch();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        // appCode is sent under the "orderNo" key, which is the key the detail screen reads.
        String orderNo = dataList.get(position).appCode;
        Intent intent = new Intent(context, OverdueCustomerDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }
}
