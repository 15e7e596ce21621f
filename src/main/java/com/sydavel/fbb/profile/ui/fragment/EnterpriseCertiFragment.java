/*
 * Shows one paged list of enterprise authentications, filtered by the authType read from the
 * fragment arguments. Normal paging goes through requestData using the stored search condition. A
 * search event reloads from page 0 with a new condition, and a refresh event reloads with the
 * condition cleared. Row clicks open the sign-info screen or show a toast, depending on authType.
 */
package com.sydavel.fbb.profile.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvinia.common_lib.util.ToastUtils;
import com.sydavel.fbb.base.BaseListLazyFragment;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.profile.EntAuth;
import com.sydavel.fbb.bus.BindEventBus;
import com.sydavel.fbb.bus.event.AuthCondEvent;
import com.sydavel.fbb.bus.event.PartnerSignListRefreshEvent;
import com.sydavel.fbb.profile.contract.EntAuthContract;
import com.sydavel.fbb.profile.presenter.EntAuthPresenter;
import com.sydavel.fbb.profile.ui.adapter.EntAuthAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 各个企业认证列表
 */
@BindEventBus
public class EnterpriseCertiFragment extends BaseListLazyFragment<EntAuth, EntAuthContract.View, EntAuthContract.Presenter>
        implements EntAuthContract.View {

    /**
     * Type of list this instance shows, fixed in initData and sent with every request.
     */
    private int authType;

    /**
     * Search condition in effect for the current list; kept so later pages load with it.
     */
    private String condition = "";

    @Override
    protected EntAuthContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseQuickAdapter createAdapter(List dataList) {
        return newEntAuthAdapter(dataList);
    }

    @Override
    protected void initData() {
        pageSize = 20;
        // Bundle.getInt returns 0 when the key is absent, so a missing "authType" makes this a
        // type-0 list. getArguments must not be null here.
        authType = getArguments().getInt("authType");
    }

    public EntAuthAdapter newEntAuthAdapter(List<EntAuth> dataList) {
        return new EntAuthAdapter(dataList);
    }

    /**
     * Normal paging loads use the search condition currently in effect.
     */
    @Override
    public void requestData() {
        // Sends the stored condition rather than an empty one, so later pages keep the search
        // results consistent.
        presenter
                .loadEntAuthList(condition,
                        authType,
                        currentPage,
                        pageSize);
    }

    protected EntAuthPresenter newPresenter() {
        return new EntAuthPresenter();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adapter.setOnItemClickListener(this::onEntAuthItemClick);
    }

    private void onEntAuthItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Only types 0 and 3 open the sign-info screen, passing the row's enterpriseAuthId as
        // businessId; type 1 only shows a toast; any other type does nothing.
        if (authType == 0 || authType == 3) {
            EntAuth auth = dataList.get(i);
            //businessId：企业认证id
            ARouter.getInstance().build("/app/electronicSignBasicInfo")
                    .withString("businessId", auth.enterpriseAuthId)
                    .navigation();
        }
        if (authType == 1) {
            ToastUtils.show("企业认证正在审核中");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEntAuth(AuthCondEvent event) {
        //只有当前可见的页面响应搜索
        if (getUserVisibleHint()) {
            stateLayout.showLoadingView();
            // Resetting to page 0 and storing the condition before loading makes later paging
            // continue the new search.
            currentPage = 0;
            condition = event.getCondition();
            presenter
                    .loadEntAuthList(condition,
                            authType,
                            currentPage,
                            pageSize);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(PartnerSignListRefreshEvent event) {
        // Unlike search, refresh runs in every instance whether visible or not, and drops any
        // stored condition.
        stateLayout.showLoadingView();
        currentPage = 0;
        condition = "";
        presenter
                .loadEntAuthList("",
                        authType,
                        currentPage,
                        pageSize);
    }
}
