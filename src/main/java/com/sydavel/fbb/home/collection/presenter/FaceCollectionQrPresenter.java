package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.home.collection.contract.FaceCollectionQrContract;

/**
 * 面签二维码
 */

public class FaceCollectionQrPresenter extends AbsPresenter<Object> implements FaceCollectionQrContract.Presenter {
}
