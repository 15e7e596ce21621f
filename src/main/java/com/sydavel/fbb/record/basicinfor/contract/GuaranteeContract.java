/*
 * Pairs the guarantee view with its presenter: the presenter loads choice menus and recognizes a
 * license image, and the view receives menus, recognized license data, messages or error codes.
 */
package com.sydavel.fbb.record.basicinfor.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;

import java.util.List;

public interface GuaranteeContract {
    interface View {

        void showMenu(String type, List<BottomChooseBean> data);
        void showLicenseInfo(LicenseOcrBean licenseOcrBean,String path);
        void showMessage(String msg);
        void showError(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void loadMenu(String menuType);
        void recognizeLicense(String path);
    }
}
