/*
 * Loads one page of repayment consultation data for an app code and splits it between two view
 * calls. The response carries a head and a data list. The CommonObserver shows the head through
 * showHead when present, then always passes the list to showData. Errors go to the view's onError
 * with code and message.
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.collection2.RepaymentConsultBean;
import com.sydavel.fbb.home.collection2.contract.RepaymentConsultContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

public class RepaymentConsultPresenter extends AbsPresenter<RepaymentConsultContract.View>
        implements RepaymentConsultContract.Presenter {
    @Override
    public void loadRepaymentConsult(String appCode, int pageNo, int pageSize) {
        // pageNo and pageSize go to repaymentConsult unchanged.
        ApiManager.getInstance().getApi(CuishouApi.class)
                .repaymentConsult(appCode, pageNo, pageSize)
                .compose(this.<BaseBean<RepaymentConsultBean>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<RepaymentConsultBean>>() {

                    @Override
                    public void onSuccess(BaseBean<RepaymentConsultBean> bean) {
                        RepaymentConsultBean.RepaymentConsultHeadBean head = bean.getData().getHead();
                        // A missing head skips showHead but the list is still shown; when both are
                        // present, the head is shown before the list.
                        if (head != null)
                            getView().showHead(head);
                        getView().showData(bean.getData().getDataList());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }
                });
    }
}
