/*
 * Declares the first partner-signing step. Its View does not extend BaseView, so it carries its
 * own error callbacks, split by source: signing, loading, ID recognition, licence recognition and
 * general errors. The presenter takes a file path for licence and for ID recognition, and the view
 * gets each result together with that path. It also loads sign info, loads enterprise info by
 * relation id, uploads one authorisation item and submits the sign bean.
 */
package com.sydavel.fbb.profile.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.bean.partner.PartnerSignBean;

import java.util.List;

public interface PartnerSignOneContract {
    interface View {
        void showLicenseOcrResult(LicenseOcrBean ocr, String path);

        void showSignError(int errorCode, String errorMsg);

        void showSignInfo(PartnerSignBean signInfo);

        void showAuthList(List<PartnerSignBean.AuthToalListBean> authList);

        void showAuthChecked(boolean allChecked, PartnerSignBean.AuthToalListBean.AuthListBean authList);

        void showIdOcrResult(IdOcrBean ocr, String path);

        void showLoadError(int errorCode, String errorMsg);

        void showIdOcrError(String errorMsg);

        void showError(int errorCode, String errorMsg);

        void showLicenseOcrError(String errorMsg);

        void showSignResult(PartnerSignBean result);

        void onUploadFailed();
    }

    interface Presenter extends BasePresenter<View> {
        void loadSignInfo();

        void recognizeLicense(String imagePath);

        void recognizeIdCard(String imagePath);

        void loadEnterpriseInfo(String relationId);

        void uploadAuthImage(PartnerSignBean.AuthToalListBean.AuthListBean oneAuth);

        void signPartner(PartnerSignBean signInfo);
    }

}
