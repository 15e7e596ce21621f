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
 * Loads the three product pickers in order: sets, then classes for a chosen set, then programmes
 * for a chosen class.
 */
public class ProductPlanPresenter extends AbsPresenter<ProductPlanContract.View> implements ProductPlanContract.Presenter {

    /**
     * 加载产品套餐
     */
    @Override
    public void loadProductMeals(String brandId, String productScope, String productCategory, String dealerId, String vehicleId, String loanAmount, String loanPeriod) {
        // The whole BaseBean is observed here rather than mapped to its data, so onSuccess reads
        // the list through response.getData().
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProductMeals(brandId, productScope, productCategory, dealerId, vehicleId, loanAmount, loanPeriod)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<DataListBean<ProductSet>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(BaseBean<DataListBean<ProductSet>> response) {
                        getView().hideLoading();
                        // The list goes to the view as returned, empty included. Unlike the
                        // finance lookups, there is no empty check.
                        getView().showProductSets(response.getData().getDataList());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The loader is hidden before the message, so both success and error
                        // dismiss it.
                        getView().hideLoading();
                        getView().showMessage(msg);
                    }
                });
    }

    /**
     * 加载产品大类
     */
    @Override
    public void loadProductClasses(String brandId, String productScope, String productCategory, String productSetId, String dealerId, String vehicleId, String loanAmount, String loanPeriod) {
        // Takes the same filters as the set request, plus the chosen productSetId.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProductClasses(brandId, productScope, productCategory, productSetId, dealerId, vehicleId, loanAmount, loanPeriod)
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
    public void loadProductProgrammes(String brandId, String productClassId, String productScope, String productCategory, String productSetId, String dealerId, String vehicleId, String loanAmount, String loanPeriod) {
        // Takes the same filters as the class request, plus the chosen productClassId.
        ApiManager.getInstance().getApi(CommonApi.class)
                .getProductProgramme(brandId, productClassId, productScope, productCategory, productSetId, dealerId, vehicleId, loanAmount, loanPeriod)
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
