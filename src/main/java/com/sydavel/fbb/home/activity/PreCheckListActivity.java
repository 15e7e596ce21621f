/*
 * Pages through pre-check records fifteen at a time, filtered by the search text. A search from
 * the keyboard action or the search label resets to the first page, shows the loading state and
 * calls requestData. requestData passes the trimmed query with the base class's currentPage and
 * pageSize to the presenter. Tapping a row opens the detail screen by route, passing its apply
 * number as "businessId".
 */
package com.sydavel.fbb.home.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.PreCheckListBean;
import com.sydavel.fbb.home.adapter.PrecheckListAdapter;
import com.sydavel.fbb.home.contract.PreCheckListContract;
import com.sydavel.fbb.home.presenter.PreCheckListPresenter;

import java.util.List;

@Route(path = "/app/queryPreCheck")
public class PreCheckListActivity extends BaseListActivity<PreCheckListBean, PreCheckListContract.View, PreCheckListContract.Presenter> implements TextView.OnEditorActionListener, PreCheckListContract.View {
    @BindView(R.id.etSearch)
    EditText etSearch;

    @Override
    protected PreCheckListContract.Presenter createPresenter() {
        return newPresenter();
    }

    protected PreCheckListContract.Presenter newPresenter() {
        return new PreCheckListPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_precheck_list;
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("预审列表");
        // requestData reads pageSize for every page it asks for.
        pageSize = 15;
    }

    @Override
    protected void initListeners() {
        // Keeps the base class's listeners before adding search and item handling.
        super.initListeners();
        etSearch.setOnEditorActionListener(this);
        adapter.setOnItemClickListener(this::onItemClicked);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the activity's adapter field, not from the lambda parameter of the
        // same name.
        PreCheckListBean precheckInfo = (PreCheckListBean) PreCheckListActivity.this.adapter.getData().get(position);
        ARouter.getInstance().build("/app/preOrderDetail").withString("businessId", precheckInfo.getApplyNo()).navigation();
    }

    @Override
    public BaseQuickAdapter createAdapter(List data) {
        return new PrecheckListAdapter(data);
    }

    @Override
    public void requestData() {
        // Page 0 is the first page here, since both search paths reset currentPage to 0.
        presenter.loadPreCheckList(etSearch.getText().toString().trim(), currentPage, pageSize);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.etSearch) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search discards the current paging position.
                currentPage = 0;
                stateLayout.showLoadingView();
                requestData();
            }
        }
        // Returning false reports the action as not handled, so default editor handling still
        // runs.
        return false;
    }

    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        currentPage = 0;
        stateLayout.showLoadingView();
        requestData();
    }
}
