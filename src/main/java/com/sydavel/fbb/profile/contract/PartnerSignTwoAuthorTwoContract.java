/*
 * Declares the authorisation part of partner signing: fetching a document URL by authorisation id,
 * uploading one authorisation item and submitting the sign bean. Its View is not a BaseView and
 * has separate callbacks for general errors, signing errors, a failed upload and completion.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.partner.PartnerSignBean;

public interface PartnerSignTwoAuthorTwoContract {
    interface View {
        void showAuthDocUrl(String url);

        void showError(int errorCode, String errorMsg);

        void showAuthChecked(boolean allChecked, PartnerSignBean.AuthToalListBean.AuthListBean authList);

        void showSignError(int code, String msg);

        void onUploadFailed();

        void onAuthorComplete();
    }

    interface Presenter extends BasePresenter<View> {
        void fetchAuthDocUrl(String authId);

        void uploadAuthImage(PartnerSignBean.AuthToalListBean.AuthListBean oneAuth);

        void signPartner(PartnerSignBean signInfo);
    }
}
