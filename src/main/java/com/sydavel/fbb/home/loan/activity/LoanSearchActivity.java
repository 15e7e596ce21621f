/*
 * A paged search screen for loan customers. Pressing the keyboard's search action or tapping the
 * search text calls search(), which returns to page 0, stores the trimmed keyword and shows the
 * loading view. It then calls requestData, which passes keyword, page and page size to the
 * presenter. The base list class holds currentPage, pageSize, dataList and adapter, which these
 * methods share; any later requestData call reuses the keyword from the last search. Tapping a row
 * opens the submit screen in edit mode for that row's appCode.
 */
package com.sydavel.fbb.home.loan.activity;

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
import com.sydavel.fbb.bean.loan.LoanCustomer;
import com.sydavel.fbb.home.loan.adapter.LoanCustomerAdapter;
import com.sydavel.fbb.home.loan.contract.LoanSearchContract;
import com.sydavel.fbb.home.loan.presenter.LoanSearchPresenter;

import java.util.List;

@Route(path = "/app/loanRequest")
public class LoanSearchActivity extends BaseListActivity<LoanCustomer, LoanSearchContract.View, LoanSearchContract.Presenter> implements LoanSearchContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Null until the first search, and requestData passes it on as it is.
     */
    private String keyword;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_loan_search;
    }

    @Override
    protected LoanSearchContract.Presenter createPresenter() {
        return createLoanSearchPresenter();
    }

    protected LoanSearchContract.Presenter createLoanSearchPresenter() {
        return new LoanSearchPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("请款列表");
        // Fifteen rows per request, read by requestData on every call.
        pageSize = 15;
        bindSearchListener();
    }

    private void bindSearchListener() {
        etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent ev) {
        if (view.getId() == R.id.et_search && actionId == EditorInfo
                .IME_ACTION_SEARCH) {
            search();
        }
        // The keyboard is hidden after any editor action, not only search; returning false leaves
        // the event unconsumed so default handling still runs.
        KeyboardUtils.hideSoftInput(this);
        return false;
    }

    private void search() {
        // Paging restarts at 0 so a new keyword is fetched from the first page.
        currentPage = 0;
        keyword = etSearch.getText().toString().trim();
        stateLayout.showLoadingView();
        requestData();
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new LoanCustomerAdapter(dataList);
    }

    @Override
    public void requestData() {
        presenter.searchLoanCustomers(keyword, currentPage, pageSize);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_search) {
            search();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes dataList, the list the adapter was built over in createAdapter; its
        // appCode travels as the "orderNo" extra.
        String orderNo = dataList.get(position).appCode;
        Intent intent = new Intent(context, RequestLoanSubmitActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("isEdit", true);
        startActivity(intent);
    }
}
