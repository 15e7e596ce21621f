/*
 * Loads a customer's phone contacts grouped by category and turns them into a flat list of
 * PhoneInfoSection entries for a sectioned list. showPhoneInfo walks each PhoneInfoCateBean in
 * response order, adding a header section and then its item sections, and sends the result to
 * showData; errors go to the view's onError.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.cuishou.PhoneInfoBean;
import com.sydavel.fbb.bean.cuishou.PhoneInfoCateBean;
import com.sydavel.fbb.bean.cuishou.PhoneInfoSection;
import com.sydavel.fbb.home.collection.contract.PhoneInfoContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人信息页Presenter
 */
public class PhoneInfoPresenter extends AbsPresenter<PhoneInfoContract.View>
        implements PhoneInfoContract.Presenter {


    @Override
    public void loadPhoneInfo(String custkey) {
        ApiManager.getInstance()
                .getApi(CuishouApi.class)
                .phoneInfo(custkey)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<BaseBean<List<PhoneInfoCateBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PhoneInfoCateBean>> data) {
                        showPhoneInfo(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        PhoneInfoPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        PhoneInfoPresenter.this.getView().onError(code, message);
                    }

                    private void showPhoneInfo(BaseBean<List<PhoneInfoCateBean>> data) {
                        // A null or empty category list is reported as showData(null) rather than
                        // as an empty section list.
                        if (data.getData() == null || data.getData().size() == 0) {
                            PhoneInfoPresenter.this.getView().showData(null);
                            return;
                        }
                        List<PhoneInfoSection> sections = new ArrayList<>();
                        for (PhoneInfoCateBean bean : data.getData()) {
                            // Each category yields a header built from getDataName, followed by
                            // its rows; for example two categories, the first with 2 items and the
                            // second with none, give header, item, item marked last, header, empty
                            // placeholder: 5 sections.
                            sections.add(new PhoneInfoSection(true, bean.getDataName()));
                            List<PhoneInfoBean> itemList = bean.getDataList();
                            // A category with no items still gets one row, a new PhoneInfoBean
                            // flagged empty, so its header is never left without a body.
                            if (itemList == null || itemList.size() == 0) {
                                PhoneInfoBean empty = new PhoneInfoBean();
                                empty.setEmpty(true);
                                sections.add(new PhoneInfoSection(empty));
                                continue;
                            }
                            for (int i = 0; i < itemList.size(); i++) {
                                PhoneInfoBean itemBean = itemList.get(i);
                                // Only the final item of each category gets setLast(true); earlier
                                // items are left as they arrived.
                                if (i == itemList.size() - 1) {
                                    itemBean.setLast(true);
                                }
                                sections.add(new PhoneInfoSection(itemBean));
                            }
                        }

                        PhoneInfoPresenter.this.getView().showData(sections);
                    }
                });
    }
}
