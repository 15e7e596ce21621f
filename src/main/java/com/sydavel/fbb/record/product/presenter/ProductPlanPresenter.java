/*
 * Loads the three levels of product choice from the common API: product sets, then large classes
 * within a set, then programmes within a class. Each request passes its list straight to the view.
 * The three calls share the same filter parameters, and each later call adds the id picked at the
 * level before, so the view calls them in order: set, class, programme. Each shows loading while
 * its request runs and hides it on success or error; on error it also shows the server's message.
 */
package com.sydavel.fbb.record.product.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.ProductClass;
import com.sydavel.fbb.bean.order.ProductProgramme;
import com.sydavel.fbb.bean.order.ProductSet;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.record.product.contract.ProductPlanContract;

import io.reactivex.disposables.Disposable;

/**
 * Holds no fields. Every result goes straight to the view, so no selection is kept between calls.
 */
public class ProductPlanPresenter extends AbsPresenter<ProductPlanContract.View> implements ProductPlanContract.Presenter {

    /**
     * 加载产品套餐
     */
    @Override
    public void loadProductMeals(String rentTypeId, String carModelId, String orderId, String pretrialOrderNumber, String carKindCodeId, String vehicleTypeId, String vin) {
        // No map step is used, so the observer receives the whole BaseBean.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProductMeals(rentTypeId, carModelId, orderId, pretrialOrderNumber, carKindCodeId, vehicleTypeId, vin)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<ProductSet>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        // Hands the subscription to the base presenter so it is tracked with the
                        // others.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<DataListBean<ProductSet>> response) {
                        getView().hideLoading();
                        // The data list is unwrapped here, inside onSuccess, rather than in the
                        // chain.
                        getView().showProductSets(response.getData().getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * 加载产品大类
     */
    @Override
    public void loadProductClasses(String rentTypeId, String carModelId, String productSetMealId, String orderId, String pretrialOrderNumber, String carKindCodeId, String vehicleTypeId, String vin) {
        // Takes the same filters as the set request, plus the chosen productSetMealId.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProductClasses(rentTypeId, carModelId, productSetMealId, orderId, pretrialOrderNumber, carKindCodeId, vehicleTypeId, vin)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<ProductClass>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<DataListBean<ProductClass>> response) {
                        getView().hideLoading();
                        // Unwrapped the same way as the set list, then passed to the view's class
                        // display.
                        getView().showProductClasses(response.getData().getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * 加载产品方案
     */
    @Override
    public void loadProductProgrammes(String rentTypeId, String carModelId, String productSetMealId, String productLargeClassId, String orderId, String pretrialOrderNumber, String carKindCodeId, String vehicleTypeId, String vin) {
        // Takes the same filters as the class request, plus the chosen productLargeClassId.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProductProgramme(rentTypeId, carModelId, productSetMealId, productLargeClassId, orderId, pretrialOrderNumber, carKindCodeId, vehicleTypeId, vin)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<ProductProgramme>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<DataListBean<ProductProgramme>> response) {
                        getView().hideLoading();
                        // Unwrapped the same way, giving the last level of the set, class,
                        // programme chain.
                        getView().showProductProgrammes(response.getData().getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }
}
