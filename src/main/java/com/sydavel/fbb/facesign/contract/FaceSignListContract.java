/*
 * Declares a paged list screen: the presenter loads one page of face-sign records by number and
 * size, and the view takes that page through BaseListView.
 */
package com.sydavel.fbb.facesign.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.facesign.FaceSignListBean;

/**
 * 人脸识别列表
 */

public interface FaceSignListContract {

    interface Presenter extends BasePresenter<FaceSignListContract.View> {

        void loadList(int pageNo, int pageSize);
    }

    interface View extends BaseListView<FaceSignListBean> {

    }
}
