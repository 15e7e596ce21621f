/*
 * Acts as the presenter for an order step that submits a customer pre-check and loads the
 * pre-check type and business-mode options for it. Each method builds a request from PreCheckApi,
 * applies ioToMainTransformer, registers the subscription through addDisposable and forwards the
 * outcome to a matching view callback. The three requests share no state, so they can be called in
 * any order. Submission sends only the seventeen form fields and fills the seven trailing request
 * parameters with null.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;
import com.sydavel.fbb.home.contract.NewOrderFiveContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.PreCheckApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewOrderFivePresenter extends AbsPresenter<NewOrderFiveContract.View>
        implements NewOrderFiveContract.Presenter {
    @Override
    public void submitPreCheck(String customerName, String idType, String idNo, String idFrontPic, String idBackPic,
                               String bankNo, String bankPic, String telephone, String vehicleTypeCode,
                               String vehicleType, String vehicleCategoryCode, String vehicleCategory, String productTypeCode,
                               String productType, String registerAddress, String businessModeCode, String businessMode) {
        // Arguments are positional and must follow postPreCheck's parameter order. The seven
        // trailing nulls sit where NewOrderPresenter passes its ID-validity, issuing-authority,
        // nationality, sex and birthday values.
        ApiManager.getInstance().getApi(PreCheckApi.class)
                .postPreCheck(customerName, idType, idNo, idFrontPic, idBackPic, bankNo, bankPic, telephone,
                        vehicleTypeCode, vehicleType, vehicleCategoryCode, vehicleCategory, productTypeCode, productType, registerAddress,
                        businessModeCode, businessMode, null, null, null, null, null, null, null)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // CommonObserver hands over an untyped Object. It is cast to the raw
                        // BaseBean, and the helper's parameter narrows it to PreCheckResultBean
                        // without any runtime check of the payload type.
                        showPreCheckResult((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription in AbsPresenter lets the base class dispose of
                        // it together with the presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Submit failures go to onSubmitError, while loadPreType uses onLoadError
                        // and loadBusinessModes uses onRequestError, so the view can tell which
                        // request failed.
                        getView().onSubmitError(code, msg);
                    }

                    public void showPreCheckResult(BaseBean<PreCheckResultBean> bean) {
                        getView().onPreCheckSuccess(bean.getData());
                    }
                });
    }

    @Override
    public void loadPreType() {
        ApiManager.getInstance().getApi(PreCheckApi.class).getPreType()
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        showPreType((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onLoadError(code, msg);
                    }

                    public void showPreType(BaseBean<PreTypeBean> bean) {
                        getView().onPreTypeLoaded(bean.getData());
                    }
                });
    }

    @Override
    public void loadBusinessModes() {
        // The map runs before ioToMainTransformer, so the observer receives the bare
        // BusinessModeBean list instead of the BaseBean wrapper.
        ApiManager.getInstance().getApi(PreCheckApi.class).searchBusinessMode()
                .map(NewOrderFivePresenter::extractDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        showBusinessModes((List) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onRequestError(code, msg);
                    }

                    public void showBusinessModes(List<BusinessModeBean> list) {
                        getView().onBusinessModesLoaded(list);
                    }
                });
    }

    /**
     * Unwraps two levels, the response and then the page. If data or its list is null, this throws
     * inside map, because RxJava 2 rejects a null mapped value, and the stream ends with an error
     * instead of reaching onSuccess.
     */
    private static List<BusinessModeBean> extractDataList(BaseBean<DataListBean<BusinessModeBean>> bean) throws Exception {
        return bean.getData().getDataList();
    }
}
