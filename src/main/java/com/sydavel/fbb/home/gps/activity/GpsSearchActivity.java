/*
 * Shows a paged, searchable list of GPS dispatch orders on top of BaseListActivity, with
 * GpsListPresenter loading each page. The search icon, the keyboard search action and a
 * GpsListEvent on the event bus all lead to refresh, which reloads using the trimmed text in the
 * search box. Tapping an order either shows a toast when its vehicle ownership is "1" or opens
 * GpsDetailActivity for that order's app code.
 */
package com.sydavel.fbb.home.gps.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListActivity;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.gps.GpsListBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.GpsListEvent;
import com.sydavel.fbb.home.gps.adapter.GpsListAdapter;
import com.sydavel.fbb.home.gps.contract.GpsListContract;
import com.sydavel.fbb.home.gps.presenter.GpsListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GpsSearchActivity extends BaseListActivity<GpsListBean, GpsListContract.View, GpsListContract.Presenter> implements TextView.OnEditorActionListener, GpsListContract.View {
    @BindView(R.id.etSearch)
    EditText etSearch;

    @Override
    protected GpsListContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initData() {
        tvHeadTitle.setText("GPS派单搜索");
        // Each request asks for 20 orders per page; requestData sends this value together with
        // currentPage.
        pageSize = 20;
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new GpsListAdapter(dataList);
    }

    @Override
    public void requestData() {
        // The trimmed search text is the condition, and installstate is passed as null. As a
        // result, only the typed text narrows the query from this screen.
        presenter.loadGpsList(etSearch.getText().toString().trim(), null,
                currentPage, pageSize);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        etSearch.setOnEditorActionListener(this);
        adapter.setOnItemClickListener((adapter, view, position) ->
                onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GpsListBean bean = dataList.get(position);
        // Calling equals on the literal keeps a null ownership from throwing. A null value falls
        // through to the detail branch.
        if ("1".equals(bean.getVehicleOwnership())) {
            ToastUtils.show("此车为自采车，请到车务系统里进行派单");
        } else {
            Intent intent = new Intent(context, GpsDetailActivity.class);
            // The detail screen receives only the order's app code, under the key app_code.
            intent.putExtra("app_code", bean.getAppCode());
            startActivity(intent);
        }
    }

    protected GpsListContract.Presenter newPresenter() {
        return new GpsListPresenter();
    }

    @OnClick(R.id.ivSearch)
    public void onViewClicked() {
        refresh();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The view id is checked as well as the action, so only the search key on this box
        // triggers a reload.
        if (v.getId()==R.id.etSearch&&actionId== EditorInfo.IME_ACTION_SEARCH) {
            refresh();
        }
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs after the refresh.
        return false;
    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so refresh updates the list there
     * whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(GpsListEvent event) {
        refresh();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gps_search;
    }
}
