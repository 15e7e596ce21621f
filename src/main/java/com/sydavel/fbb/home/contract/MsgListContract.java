package com.sydavel.fbb.home.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.home.MsgDetail;

/**
 * Plain class grouping the message list View and Presenter; the Presenter filters by userId and
 * msgCategory and pages with page and pageSize.
 */
public class MsgListContract {

    /**
     * 消息列表View
     */
    public interface View extends BaseListView<MsgDetail> {


        /**
         * 没有消息
         */
        void showNoData();

    }

    /**
     * 消息列表Presenter
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * 查询分类下的消息
         */
        void loadMessages(String userId, String msgCategory, int page, int pageSize);

    }

}
