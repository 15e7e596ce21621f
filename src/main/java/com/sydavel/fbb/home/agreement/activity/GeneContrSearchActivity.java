/*
 * Paged list of contract tasks for the signed-in user, searchable by keyword and reachable through
 * the ARouter path "/app/generateContract". A search from the keyboard or the search button resets
 * to the first page and reloads through the presenter with the trimmed keyword. Tapping a row
 * opens GenContraActivity with that row's appCode as the order number. An UpdateContrListEvent
 * delivered on the main thread reloads the first page with an empty keyword.
 */
package com.sydavel.fbb.home.agreement.activity;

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
import com.sydavel.fbb.bean.agreement.GenContr;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.UpdateContrListEvent;
import com.sydavel.fbb.home.agreement.adapter.ContractTaskAdapter;
import com.sydavel.fbb.home.agreement.contract.GenContrSearchContract;
import com.sydavel.fbb.home.agreement.presenter.GenContrPresenter;
import com.sydavel.fbb.utils.UserUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生成合同搜索
 */
@Route(path = "/app/generateContract")
@BindEventBus
public class GeneContrSearchActivity extends BaseListActivity<GenContr, GenContrSearchContract.View, GenContrSearchContract.Presenter>
        implements GenContrSearchContract.View {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * User id read once in initData and sent with every search request.
     */
    private String userCode;
    /**
     * Null until a search or a refresh event sets it. A refresh event sets it to "", which means
     * no filter.
     */
    private String keyword;

    protected GenContrSearchContract.Presenter initRecycler() {
        return new GenContrPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("生成合同列表");
        userCode = UserUtils.getUserId();
        // Overrides the base page size, so each request asks for 15 rows.
        pageSize = 15;
        setupSearchListener();
    }

    /**
     * 设置搜索监听
     */
    private void setupSearchListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    /**
     * 软键盘搜索点击事件
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action from this field starts a search. Other actions skip it but still
        // hide the keyboard below.
        if (v.getId() == R.id.etSearch && actionId == EditorInfo.IME_ACTION_SEARCH){
            search();
        }
        KeyboardUtils.hideSoftInput(this);
        // Returning false leaves the event unconsumed, so the default editor action handling still
        // runs.
        return false;
    }

    /**
     * 搜索操作
     */
    private void search() {
        // The page goes back to 0 first, so a new keyword never continues paging from an earlier
        // result.
        currentPage = 0;
        // Trimmed text is sent, so "  abc " searches for "abc" and a box of only spaces searches
        // with "".
        keyword = etSearch.getText().toString().trim();
        stateLayout.showLoadingView();
        requestData();
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new ContractTaskAdapter(dataList);
    }

    @Override
    public void requestData() {
        // 请求数据
        presenter.search(userCode, keyword, currentPage, pageSize);
    }

    @Override
    protected GenContrSearchContract.Presenter createPresenter() {
        return initRecycler();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_search;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * 列表点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on createAdapter always building a ContractTaskAdapter.
        ContractTaskAdapter contractTaskAdapter = (ContractTaskAdapter) adapter;
        // The appCode becomes GenContraActivity's orderNo, which that screen parses as a long.
        String orderNo = contractTaskAdapter.getData().get(position).appCode;
        Intent intent = new Intent(context, GenContraActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

    /**
     * 订阅更新合同列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContrList(UpdateContrListEvent updateContrListEvent) {
        stateLayout.showLoadingView();
        currentPage = 0;
        // The reload is unfiltered; the text in the search box is not changed.
        keyword = "";
        requestData();
    }
}
