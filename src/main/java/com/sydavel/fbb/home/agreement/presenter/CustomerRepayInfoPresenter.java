/*
 * Backs the customer repayment form with three requests the view may issue in any order: repayment
 * banks for a product type, seller information for a payment mode, and bottom-choice menu options
 * by code. Each call builds its own request from ApiManager, applies ioToMainTransformer and
 * registers its subscription through addDisposable. The class holds no fields, so the calls share
 * no state here and their results arrive independently.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.agreement.RepayBankBean;
import com.sydavel.fbb.bean.agreement.SellerInfoBean;
import com.sydavel.fbb.home.agreement.contract.CustomerRepayInforContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CommonApi;
import com.sydavel.fbb.net.api.ContractApi;
import com.sydavel.fbb.utils.ContractUtils;
import com.sydavel.fbb.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Three independent requests, each reporting failure through its own view method: showError for
 * the bank list, showLoadError for seller info, and showMenuError for the menu options.
 */
public class CustomerRepayInfoPresenter extends AbsPresenter<CustomerRepayInforContract.View> implements CustomerRepayInforContract.Presenter {

    @Override
    public void loadRepayBanks(String productTypeId) {
        // productTypeId is passed through unchanged; the unwrapped bank list goes to showBanks.
        ApiManager.getInstance()
                .getApi(ContractApi.class)
                .getRepayBank(productTypeId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<List<RepayBankBean>> data) {
                        // The raw BaseBean cast in onSuccess is unchecked, so a payload of another
                        // shape is only detected when the view uses the list.
                        getView().showBanks(data.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showError(code, msg);
                    }
                });
    }

    /**
     * Besides its arguments, the request also carries the referee org code from UserUtils and the
     * contract order id from ContractUtils, both read when the call is made. sellerId is sent as the
     * string given.
     */
    @Override
    public void loadSellerInfo(final String payModeCode, String sellerName, String sellerId) {
        ApiManager.getInstance()
                .getApi(ContractApi.class)
                .getSellerInfo(payModeCode, UserUtils.getRefereeOrgCode(), ContractUtils.getContractOrderId(), sellerName,sellerId)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(BaseBean<SellerInfoBean> data) {
                        // Only data.getData() reaches the view, and it is passed on without a null
                        // check.
                        getView().showSellerInfo(data.getData());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {

                        getView().showLoadError(code, msg);
                    }
                });
    }

    @Override
    public void loadMenu(final String menuCode) {
        ApiManager.getInstance().getApi(CommonApi.class)
                .getMenu(menuCode)
                .map(CustomerRepayInfoPresenter::extractDataList)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((List) o);
                    }

                    public void handleResult(List<BottomChooseBean> data) {
                        // The menu code is echoed back so the view can match the options to the
                        // menu that asked for them.
                        getView().showChooseDialog(menuCode, data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().showMenuError(code, msg);
                    }
                });
    }

    /**
     * Unwraps both envelope levels. A null at either level throws in map and reaches
     * showMenuError through onError.
     */
    private static List<BottomChooseBean> extractDataList(BaseBean<DataListBean<BottomChooseBean>> data)
            throws Exception {
        return data.getData().getDataList();
    }
}
