package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.MsgCategory;
import com.sydavel.fbb.bean.home.UnSignCount;
import com.sydavel.fbb.bean.profile.UserBean;
import com.sydavel.fbb.global.UserPrivilegeType;
import com.sydavel.fbb.home.contract.HomeContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ElecSignApi;
import com.sydavel.fbb.net.api.MsgApi;
import com.sydavel.fbb.net.api.ProfileApi;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Home page: the user's privileges (the tiles), the unsigned-contract count on the signing tile
 * and the unread-message count on the message badge.
 */
public class HomePresenter extends AbsPresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * 待签合同数量, shown on the contract-signing tile.
     */
    @Override
    public void queryMsgCount(String phone) {
        ApiManager.getInstance().getApi(ElecSignApi.class)
                .getUnSignNum(phone)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<UnSignCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UnSignCount unSignCount) {
                        getView().showMsgCount(unSignCount.count);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * Loads the user's info again, so the tiles follow the privileges the server holds now. The
     * tiles are rebuilt from the stored privileges whether or not the load succeeded.
     */
    @Override
    public void loadHomeInfo() {
        ApiManager.getInstance().getApi(ProfileApi.class)
                .userInfo()
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(UserBean userBean) {
                        UserUtils.setUserInfo(userBean);
                        rebuildHome();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMessage(msg);
                        rebuildHome();
                    }
                });
    }

    private void rebuildHome() {
        getView().showHomeFunctions();
        // With the signing privilege the rebuilt tiles reach the screen through showMsgCount.
        if (UserUtils.hasPrivilege(UserPrivilegeType.MANAGE_SIGNING_CONTRACT)) {
            queryMsgCount(UserUtils.getUserPhone());
        }
    }

    /**
     * Counts the user's unread messages over all categories for the message badge.
     *
     * @param userId the message user
     * @param isGroup passed on as the category request's isGroup
     */
    @Override
    public void fetchUnreadMsgCount(String userId, String isGroup) {
        ApiManager.getInstance().getApi(MsgApi.class)
                .getMsgCategory(userId, isGroup)
                .map(BaseBean::getData)
                .map(HomePresenter::countUnread)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(String count) {
                        getView().showUnreadMsgCount(count);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMessage(msg);
                    }
                });
    }

    private static String countUnread(List<MsgCategory> categories) {
        int total = 0;
        for (MsgCategory category : categories) {
            total += Integer.parseInt(category.msgCount);
        }
        return String.valueOf(total);
    }
}
