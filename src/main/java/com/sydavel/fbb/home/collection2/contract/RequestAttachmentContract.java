/*
 * Declares the request attachment screen, whose view takes MultiItemEntity rows so groups and
 * their children share one list.
 */
package com.sydavel.fbb.home.collection2.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;

public interface RequestAttachmentContract {
    interface View extends BaseListView<MultiItemEntity> {
    }

    interface Presenter extends BasePresenter<View> {
        void loadRequestAttach(String appCode);
    }
}
