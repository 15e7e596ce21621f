/*
 * Requests a leasing calculation for a car model and programme through DireLeasingCalcApi and
 * hands the result to the view. The BaseBean is unwrapped before ioToMainTransformer, a loading
 * indicator is shown when the request is subscribed, and a failure shows the server's message.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.CalcDireResult;
import com.sydavel.fbb.home.contract.CalcToolContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.DireLeasingCalcApi;

import io.reactivex.disposables.Disposable;

public class CalcToolPresenter extends AbsPresenter<CalcToolContract.View>
        implements CalcToolContract.Presenter {
    /**
     * carModelId and programmeId are sent as text, with no parsing or checking here.
     */
    @Override
    public void calculate(String carModelId, String programmeId) {
        ApiManager.getInstance()
                .getApi(DireLeasingCalcApi.class)
                .getCalcDireResult(carModelId, programmeId)
                .map(BaseBean::getData)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<CalcDireResult>() {
                    @Override
                    public void onSuccess(CalcDireResult calcDireResult) {
                        showCalcResult(calcDireResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLoading runs at subscribe time, before addDisposable, so it appears
                        // before any response can arrive.
                        getView().showLoading();
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMessage(msg);
                    }

                    private void showCalcResult(CalcDireResult result) {
                        getView().showCalcResult(result);
                    }
                });
    }
}
