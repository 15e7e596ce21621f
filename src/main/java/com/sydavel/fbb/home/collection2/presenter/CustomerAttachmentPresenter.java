/*
 * Fetches attachment records for one app code through CuishouApi and passes them to a
 * CustomerAttachmentContract view. The request runs through the presenter's ioToMainTransformer. A
 * CommonObserver then calls showData with the unwrapped list, or onError with the failure code and
 * message.
 */
package com.sydavel.fbb.home.collection2.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.home.collection2.contract.CustomerAttachmentContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CustomerAttachmentPresenter extends AbsPresenter<CustomerAttachmentContract.View>
        implements CustomerAttachmentContract.Presenter {
    /**
     * Loads the attachment list for one app code and hands it straight to the view.
     */
    @Override
    public void loadAttachments(String appCode) {
        // Each call starts a new request and earlier ones are not cancelled here, so calling twice
        // can deliver two lists.
        ApiManager.getInstance().getApi(CuishouApi.class)
                .getCustomerAttachMent(appCode)
                .compose(this.<BaseBean<List<AttachmentBean>>>ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<AttachmentBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AttachmentBean>> bean) {
                        // Only the data list from the BaseBean reaches the view; any other fields
                        // of the wrapper are dropped.
                        getView().showData(bean.getData());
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
