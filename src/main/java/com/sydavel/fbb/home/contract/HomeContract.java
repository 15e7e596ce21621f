/*
 * Pairs the home screen view and presenter: the presenter queries the message total by phone, the
 * unread count by user id and group flag, and home info, which the view renders.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;

/**
 * 首页契约类
 */

public interface HomeContract {

    interface View extends BaseView {

        /**
         * 显示信息总数
         */
        void showMsgCount(String totalCount);
        void showUnreadMsgCount(String unreadCount);

        void showHomeFunctions();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取信息总数
         */
        void queryMsgCount(String phone);

        void loadHomeInfo();

        void fetchUnreadMsgCount(String userId, String isGroup);
    }
}
