/*
 * Drives the main new-order form. It submits the full pre-check with all twenty-four fields, loads
 * pre-check types and business modes, and reads a bank card photo through Baidu's bank-card OCR
 * service. Each subscription is registered in AbsPresenter so the base class can dispose of them
 * together. Submission disables the view's submit control when the request starts and re-enables
 * it on success or error, so the control stays disabled while a request is pending. OCR runs in
 * two steps: the image file is encoded off the main thread and then posted to the OCR endpoint,
 * and the result comes back on the main thread.
 */
package com.sydavel.fbb.home.presenter;

import com.zalvinia.common_lib.util.EncodeUtils;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.baiduocr.BankOcrBean;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;
import com.sydavel.fbb.home.contract.NewOrderContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.BaiduOcrApi;
import com.sydavel.fbb.net.api.PreCheckApi;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class NewOrderPresenter extends AbsPresenter<NewOrderContract.View> implements NewOrderContract.Presenter {
    @Override
    public void submitPreCheck(String customerName, String idType, String idNo, String idFrontPic, String idBackPic,
                               String bankNo, String bankPic, String telephone, String vehicleTypeCode,
                               String vehicleType, String vehicleCategoryCode, String vehicleCategory,
                               String productTypeCode, String productType, String registerAddress,
                               String businessModeCode, String businessMode, String idIsLongTerm, String idStart,
                               String idEnd, String idIssuingAuthority, String customerNationName, String customerSex,
                               String customerBirthday) {
        // All twenty-four values are passed positionally and must follow postPreCheck's parameter
        // order.
        ApiManager.getInstance().getApi(PreCheckApi.class)
                .postPreCheck(customerName, idType, idNo, idFrontPic, idBackPic, bankNo, bankPic, telephone,
                        vehicleTypeCode, vehicleType, vehicleCategoryCode, vehicleCategory, productTypeCode, productType,
                        registerAddress, businessModeCode, businessMode, idIsLongTerm, idStart, idEnd, idIssuingAuthority,
                        customerNationName, customerSex, customerBirthday)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        showPreCheckResult((BaseBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // onSubscribe fires before the request is sent, so the submit control is
                        // disabled for the whole time the request is pending.
                        getView().setSubmitEnabled(false);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The control is re-enabled before the error is shown, so the user can
                        // retry straight away.
                        getView().setSubmitEnabled(true);
                        getView().showOrderError(code, msg);
                    }

                    public void showPreCheckResult(BaseBean<PreCheckResultBean> bean) {
                        // Success also re-enables submission before the result is handed to the
                        // view.
                        getView().setSubmitEnabled(true);
                        getView().showPreCheckResult(bean.getData());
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
                        // Each load request has its own error callback on the view, separate from
                        // showOrderError.
                        getView().showPreTypeError(code, msg);
                    }

                    public void showPreType(BaseBean<PreTypeBean> bean) {
                        getView().showPreTypes(bean.getData());
                    }
                });
    }

    @Override
    public void loadBusinessModes() {
        // As in loadPreType's sibling requests, the map before ioToMainTransformer strips the
        // wrapper, so onSuccess receives the list itself.
        ApiManager.getInstance().getApi(PreCheckApi.class).searchBusinessMode()
                .map(NewOrderPresenter::extractDataList)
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
                        getView().showBusinessModeError(code, msg);
                    }

                    public void showBusinessModes(List<BusinessModeBean> list) {
                        getView().showBusinessModes(list);
                    }
                });
    }

    /**
     * Throws inside map, not in the observer, when data or its list is null, because RxJava 2
     * rejects a null mapped value.
     */
    private static List<BusinessModeBean> extractDataList(BaseBean<DataListBean<BusinessModeBean>> bean) throws Exception {
        return bean.getData().getDataList();
    }

    @Override
    public void recognizeBankCard(String imgPath) {
        // subscribeOn(Schedulers.io()) runs the encoding in create off the main thread, and
        // flatMap subscribes to the OCR request from that same thread; observeOn brings the result
        // back. This pipeline sets its schedulers explicitly instead of using ioToMainTransformer.
        Observable.create((ObservableOnSubscribe<String>) emitter -> encodeAndEmit(imgPath, emitter))
                .flatMap((Function<String, ObservableSource<BankOcrBean>>) NewOrderPresenter::requestBankOcr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        // The flatMap is declared to produce BankOcrBean, so the value cast here
                        // is the OCR response.
                        showBankOcr((BankOcrBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failure dismisses the progress and tells the user the OCR failed.
                        getView().showOcrFailed();
                    }

                    public void showBankOcr(BankOcrBean bean) {
                        getView().showBankOcrResult(bean);
                    }
                });
    }

    private static void encodeAndEmit(String imgPath, ObservableEmitter<String> emitter) throws Exception {
        // Emits exactly one encoded string and then completes, so flatMap issues one OCR request
        // per call. An exception from reading or encoding the file escapes create and ends the
        // stream with an error.
        String encodedImg = EncodeUtils.encodeImage(imgPath);
        emitter.onNext(encodedImg);
        emitter.onComplete();
    }

    private static Observable<BankOcrBean> requestBankOcr(String encodedImg) throws Exception {
        // setUrlNotChange marks the full OCR address so RetrofitUrlManager leaves it as given
        // rather than swapping in a managed base URL. The marked string is then passed to ocrBank
        // as the request URL.
        String url = RetrofitUrlManager.getInstance()
                .setUrlNotChange("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard");
        // The access token is read from UserUtils on every request, so a refreshed token takes
        // effect on the next recognition.
        return ApiManager.getInstance().getApi(BaiduOcrApi.class)
                .ocrBank(url, encodedImg, UserUtils.getBaiduOcrToken());
    }
}
