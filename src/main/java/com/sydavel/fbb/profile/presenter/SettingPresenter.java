/*
 * Backs the settings screen: two network calls, logout and update check, and synchronous local
 * work for the version string and the cache size. Network results reach the view through
 * CommonObserver callbacks that pair showLoading with hideLoading. Cache size comes from
 * FileCacheUtils, and "0.00MB" is shown whenever reading it throws.
 */
package com.sydavel.fbb.profile.presenter;

import com.zalvinia.common_lib.util.FileCacheUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.AppUpdateBean;
import com.sydavel.fbb.bus.event.LogoutEvent;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.ProfileApi;
import com.sydavel.fbb.profile.contract.SettingContract;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings screen actions: version, cache size, clearing the cache, update check and logout.
 */
public class SettingPresenter extends AbsPresenter<SettingContract.View>
        implements SettingContract.Presenter {
    @Override
    public void logout() {
        // Logout sets its threads directly: the request runs on the io scheduler and callbacks
        // arrive on the Android main thread.
        ApiManager.getInstance()
                .getApi(ProfileApi.class)
                .userLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        onLogoutSuccess(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed server logout is handled like a successful one: the code and
                        // message are dropped and the local logout still runs with null data.
                        onLogoutSuccess(null);
                    }

                    public void onLogoutSuccess(BaseBean data) {
                        getView().hideLoading();
                        // postSticky keeps this LogoutEvent, so subscribers that register after
                        // the post still receive it. The event is posted before the user data is
                        // cleared.
                        EventBus.getDefault().postSticky(new LogoutEvent());
                        UserUtils.clearUserData();
                        // The view is told last, after the event is posted and the data is
                        // cleared.
                        getView().onLogout();
                    }
                });
    }

    @Override
    public void loadVersion() {
        // Shows the literal "2.7.0" prefixed with "v", e.g. "v2.7.0", through showVersion.
        String cacheSize="v".concat("2.7.0");
        getView().showVersion(cacheSize);
    }

    @Override
    public void calculateCacheSize() {
        String cacheSize;
        try {
            // Any exception while measuring, not only I/O failures, makes the view show "0.00MB"
            // instead.
            cacheSize = FileCacheUtils.getTotalCacheSize();
            getView().showCacheSize(cacheSize);
        } catch (Exception e) {
            getView().showCacheSize("0.00MB");
        }
    }

    @Override
    public void clearCache() {
        // Clearing runs on the calling thread with no scheduler. The size is then read again, so
        // the view shows whatever is left rather than assuming zero.
        FileCacheUtils.clearAllCache();
        String cacheSize;
        try {
            cacheSize = FileCacheUtils.getTotalCacheSize();
            getView().showCacheSize(cacheSize);
        } catch (Exception e) {
            getView().showCacheSize("0.00MB");
        }
    }

    @Override
    public void checkUpdate() {
        ApiManager.getInstance()
                .getApi(CommonApi.class)
                .checkUpdate()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<AppUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Here the Disposable is registered before showLoading, the opposite order
                        // to logout; both happen on subscribe.
                        addDisposable(d);
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(BaseBean<AppUpdateBean> data) {
                        onUpdateChecked(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        getView().showMessage(message);
                        getView().hideLoading();
                    }

                    public void onUpdateChecked(BaseBean<AppUpdateBean> data) {
                        // The BaseBean is unwrapped by hand here rather than with map, so a null
                        // data field reaches showUpdate as null instead of failing the stream.
                        getView().showUpdate(data.getData());
                        getView().hideLoading();
                    }
                });
    }
}
