/*
 * Declares the profile screen: one loadProfile call whose results reach the view as a user bean
 * and a list of items.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.ItemBean;
import com.sydavel.fbb.bean.profile.UserBean;

import java.util.List;

public interface ProfileContract {
    interface View extends BaseView {
        void showUserInfo(UserBean userInfo);

        void showItems(List<ItemBean> itemList);
    }

    interface Presenter extends BasePresenter<View> {
        void loadProfile();
    }
}
