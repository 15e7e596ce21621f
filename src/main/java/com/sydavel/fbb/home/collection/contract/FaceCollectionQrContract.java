/*
 * Declares a QR-screen presenter typed to Object, with no view interface and no methods of its
 * own.
 */
package com.sydavel.fbb.home.collection.contract;

import com.sydavel.fbb.base.BasePresenter;

/**
 * 面签二维码
 */

public interface FaceCollectionQrContract {
    interface Presenter extends BasePresenter<Object> {
    }
}
