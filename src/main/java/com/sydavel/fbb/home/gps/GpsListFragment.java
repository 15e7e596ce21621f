/*
 * Shows one tab of a lazily loaded, paged GPS list. Its arguments give the tab type, sent to the
 * presenter as a string filter, and a title used in a header that shows the total count. Tapping a
 * row either warns about a self-purchased car or opens its detail screen by app code. A posted
 * GpsListEvent reloads the list.
 */
package com.sydavel.fbb.home.gps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.R;
import com.sydavel.fbb.base.BaseListLazyFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.gps.GpsListBean;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.GpsListEvent;
import com.sydavel.fbb.home.gps.activity.GpsDetailActivity;
import com.sydavel.fbb.home.gps.adapter.GpsListAdapter;
import com.sydavel.fbb.home.gps.contract.GpsListContract;
import com.sydavel.fbb.home.gps.presenter.GpsListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GpsListFragment extends BaseListLazyFragment<GpsListBean, GpsListContract.View, GpsListContract.Presenter> implements GpsListContract.View {

    /**
     * Delegates to createListPresenter, so a subclass can swap the presenter by overriding that
     * one method.
     */
    @Override
    protected GpsListContract.Presenter createPresenter() {
        return createListPresenter();
    }

    private int tabType;
    private String tabTitle;

    @Override
    protected void initData() {
        // Sets the inherited page size, so each request asks for 20 rows.
        pageSize = 20;
        // The fragment must be created with arguments; a missing tab_type reads as 0 and a missing
        // tab_title as null.
        Bundle bundle = getArguments();
        tabType = bundle.getInt("tab_type");
        tabTitle = bundle.getString("tab_title");
    }

    private TextView countView;

    @Override
    protected void initRecycler() {
        super.initRecycler();
        View headerView = View.inflate(activity, R.layout.gps_header_count_layout, null);
        countView = (TextView) headerView.findViewById(R.id.tv_count);
        adapter.addHeaderView(headerView);
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return new GpsListAdapter(dataList);
    }

    @Override
    public void requestData() {
        presenter.loadGpsList(null, tabType + "", currentPage, pageSize);
    }

    protected GpsListContract.Presenter createListPresenter() {
        return new GpsListPresenter();
    }

    @Override
    public void showMessage(String msg) {
        // Treats msg as the total count: msg "12" with title T gives "共有12个T". countView is set in
        // initRecycler, which must run first.
        countView.setText(String.format("共有%s个%s", msg, tabTitle));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GpsListBean gpsListBean = (GpsListBean) dataList.get(position);
        // Ownership "1" only shows the self-purchased car toast; any other value, including null,
        // opens the detail screen.
        if ("1".equals(gpsListBean.getVehicleOwnership())) {
            ToastUtils.show("此车为自采车，请到车务系统里进行派单");
        } else {
            Intent intent = new Intent(activity, GpsDetailActivity.class);
            intent.putExtra("app_code", gpsListBean.getAppCode());
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(GpsListEvent event) {
        refresh();
    }
}
