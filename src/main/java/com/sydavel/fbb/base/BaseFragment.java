/*
 * Sets up a presenter-backed fragment across its lifecycle. onCreateView inflates the layout from
 * getLayoutId. onActivityCreated binds annotated views, creates and attaches the presenter,
 * registers with EventBus when the class carries BindEventBus, and then calls initView.
 * onDestroyView undoes these steps. It also reports page start and end to analytics by simple
 * class name, and offers helpers that close the refresh and load-more states of a
 * SmartRefreshLayout.
 */
package com.sydavel.fbb.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydavel.fbb.bus.BindEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment
        implements BaseFragmentInterface {
    protected Activity activity;
    private Unbinder unbinder;
    protected P presenter;
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding must come before initView so subclasses find their annotated fields filled;
        // rootView is the view returned by onCreateView.
        unbinder = ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must itself implement V, or the presenter fails later
            // when it calls its view.
            presenter.attachView((V) this);
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This repeats the annotation check used at registration, so unregister only runs for
        // classes that registered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void hideRefresh(SmartRefreshLayout srl) {
        hideRefresh(srl, true);
    }

    public void hideRefresh(SmartRefreshLayout srl, boolean success) {
        // Only finishes when a pull refresh is actually running; the refresh closes after a 10 ms
        // delay.
        if (srl.getState() == RefreshState.Refreshing) {
            srl.finishRefresh(10, success, Boolean.valueOf(false));
        }
    }

    public void finishLoadMore(SmartRefreshLayout srl) {
        finishLoadMore(srl, true, false);
    }

    public void finishLoadMore(SmartRefreshLayout srl, boolean success) {
        finishLoadMore(srl, success, false);
    }

    /**
     * Finishes after 10 ms; noMore true puts the footer in its no-more-data state so further pulls
     * do not load.
     */
    public void finishLoadMore(SmartRefreshLayout srl, boolean success, boolean noMore) {
        srl.finishLoadMore(10, success, noMore);
    }

    public void finishLoadMoreWithNoMoreData(SmartRefreshLayout srl) {
        finishLoadMore(srl, true, true);
    }

    protected abstract P createPresenter();

    /**
     * The host activity must be a BaseActivity; any other host throws ClassCastException.
     */
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }
}
