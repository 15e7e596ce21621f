package com.sydavel.fbb.home.collection2.contract;

import com.sydavel.fbb.base.BaseListView;
import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.db.record.AttachmentBean;

public interface CustomerAttachmentContract {
    interface View extends BaseListView<AttachmentBean> {

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Attachments are looked up by app code, not by customer id.
         */
        void loadAttachments(String appCode);
    }
}
