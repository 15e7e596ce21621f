/*
 * Fetches the contracts of an order and flattens them into one list for the view. The response
 * groups arrive as ContractDownloadListBean entries, toSectionList turns each group into a header
 * row followed by its item rows, and the result goes to showData. Errors go to the view's onError
 * with code and message.
 */
package com.sydavel.fbb.home.agreement.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.agreement.ContractDownloadItemBean;
import com.sydavel.fbb.bean.agreement.ContractDownloadListBean;
import com.sydavel.fbb.bean.agreement.ContractDownloadSectionBean;
import com.sydavel.fbb.home.agreement.contract.ContractDownloadContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.ContractApi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ContractDownloadPresenter extends AbsPresenter<ContractDownloadContract.View>
        implements ContractDownloadContract.Presenter {


    @Override
    public void loadContracts(String orderId) {
        ApiManager.getInstance().getApi(ContractApi.class).getContractList(orderId)
                .compose(ioToMainTransformer())
                .map(ContractDownloadPresenter::toSectionList)
                .subscribe(new CommonObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResult((List) o);
                    }

                    public void handleResult(List<ContractDownloadSectionBean> data) {
                        getView().showData(data);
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

    /**
     * Example: group A with two items, group B with a null contract list and group C with one item
     * give five rows: header A, A1, A2, header C, C1. Null groups and groups with a null list are
     * skipped entirely, while a group with an empty list still yields its header.
     */
    private static List<ContractDownloadSectionBean> toSectionList(BaseBean<List<ContractDownloadListBean>> data) throws Exception {
        List<ContractDownloadSectionBean> list = new ArrayList<>();
        List<ContractDownloadListBean> listData = data.getData();
        for (int i = 0; i < listData.size(); i++) {
            ContractDownloadListBean bean = listData.get(i);
            if (bean != null && bean.getContractlist() != null) {
                list.add(new ContractDownloadSectionBean(true, bean.getName()));
                List<ContractDownloadItemBean> itemLsit = bean.getContractlist();
                for (int j = 0; j < itemLsit.size(); j++) {
                    list.add(new ContractDownloadSectionBean(itemLsit.get(j)));
                }
            }
        }
        return list;
    }
}
