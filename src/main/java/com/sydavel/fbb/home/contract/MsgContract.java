/*
 * Groups the message home view and presenter: the presenter declares nothing beyond its base, and
 * the view shows category lists, errors by code and a second loading indicator.
 */
package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.MsgCategory;

import java.util.List;

/**
 * Being nested, both interfaces are implicitly static and are used as MsgContract.View and
 * MsgContract.Presenter.
 */
public class MsgContract {

    /**
     * 消息首页View
     */
    public interface View {

        /**
         * 错误提示
         *
         * @param errorCode    错误码
         * @param errorMessage 错误信息
         */
        void showErrorMessage(int errorCode, String errorMessage);

        /**
         * 显示消息类别列表
         *
         * @param msgCategories 消息类别列表
         */
        void showCategories(List<MsgCategory> msgCategories);

        /**
         * 显示第二级的加载
         */
        void showLoading2();

        /**
         * 隐藏第二级的加载
         */
        void hideLoading2();
    }

    /**
     * 消息首页Presenter
     */
    public interface Presenter extends BasePresenter<View> {

    }

}
