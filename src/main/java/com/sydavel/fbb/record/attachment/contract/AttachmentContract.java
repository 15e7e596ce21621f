/*
 * Declares the attachment screen's two sides: the view shows attachment lists and a final save
 * result, and the presenter loads, updates and checks attachments, where type 1 selects the loan
 * flow.
 */
package com.sydavel.fbb.record.attachment.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.db.record.AttachmentBean;

import java.util.List;

public interface AttachmentContract {
    interface View extends BaseView {
        void showAttachments(List<AttachmentBean> list);

        void onSaveResult(boolean result);
    }

    interface Presenter extends BasePresenter<View> {
        void initOrderId();

        void loadProduct();

        void loadAttachmentTypes();

        void updateAttachment(AttachmentBean attachmentBean, int type);

        void checkAttachmentsDone(int type);

        void loadLoanAttachments(String loanModel);

    }


}
