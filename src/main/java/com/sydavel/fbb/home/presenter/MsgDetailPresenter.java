/*
 * Loads one page of a user's messages in a given category through MsgApi and shows them in a list
 * view. The Disposable is registered with addDisposable. On success the view receives the list
 * through showData followed by showNoData, and failures pass their code and message to its
 * onError.
 */
package com.sydavel.fbb.home.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.home.MsgDetail;
import com.sydavel.fbb.home.contract.MsgListContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.MsgApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MsgDetailPresenter extends AbsPresenter<MsgListContract.View>
        implements MsgListContract.Presenter {
    @Override
    public void loadMessages(String userId, String msgCategory, int page, int pageSize) {
        ApiManager.getInstance()
                .getApi(MsgApi.class)
                .getMsgList(userId, msgCategory, page, pageSize)
                .compose(ioToMainTransformer())
                .map(BaseBean::getData)
                .subscribe(new CommonObserver<List<MsgDetail>>() {
                    @Override
                    public void onSuccess(List<MsgDetail> msgDetails) {
                        showMsgDetails(msgDetails);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onError(code, msg);
                    }

                    private void showMsgDetails(List<MsgDetail> msgDetails) {
                        getView().showData(msgDetails);
                        getView().showNoData();
                    }
                });
    }
}
