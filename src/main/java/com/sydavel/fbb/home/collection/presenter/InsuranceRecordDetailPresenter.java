/*
 * Fetches an insurance loss record's info and its attachments through two CuishouApi calls and
 * merges them into one mixed-type list for the detail page. loadInsuranceRecordDetail zips the two
 * responses with combineDetailBeans into an InsuranceAttachmentDetailBean. buildDetailItems then
 * flattens that bean into section headers and rows before the view's showData receives it. Both
 * requests use the same custKey and lossId.
 */
package com.sydavel.fbb.home.collection.presenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydavel.fbb.base.AbsPresenter;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.cuishou.InsuranceAttachmentDetailBean;
import com.sydavel.fbb.bean.cuishou.InsuranceAttachmentItemBean;
import com.sydavel.fbb.bean.cuishou.InsuranceCateBean;
import com.sydavel.fbb.bean.cuishou.InsuranceInfoItemBean;
import com.sydavel.fbb.home.collection.contract.InsuranceRecordDetailContract;
import com.sydavel.fbb.net.ApiManager;
import com.sydavel.fbb.net.BaseBean;
import com.sydavel.fbb.net.CommonObserver;
import com.sydavel.fbb.net.api.CuishouApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险记录详情页Presenter
 */
public class InsuranceRecordDetailPresenter extends AbsPresenter<InsuranceRecordDetailContract.View>
        implements InsuranceRecordDetailContract.Presenter {

    /**
     * Loads the loss info and its attachments for one record and shows them as one list. If either
     * request fails, the error goes to the view's onError and no list is shown.
     */
    @Override
    public void loadInsuranceRecordDetail(String custKey, String lossId) {
        // zip waits until both requests have emitted and then calls combineDetailBeans once with
        // the pair, so the result does not depend on which request answers first.
        Observable.zip(
                ApiManager.getInstance()
                        .getApi(CuishouApi.class)
                        .querylossinfo(custKey, lossId),
                ApiManager.getInstance()
                        .getApi(CuishouApi.class)
                        .querylossattachmentinfo(custKey, lossId),
                InsuranceRecordDetailPresenter::combineDetailBeans) // 根据两个接口结果，构建详情页数据
                .map(this::buildDetailItems)
                .compose(ioToMainTransformer())
                .subscribe(new CommonObserver<List<MultiItemEntity>>() {
                    @Override
                    public void onSuccess(List<MultiItemEntity> data) {
                        showDetailItems(data);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        InsuranceRecordDetailPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onError(int code, String message) {
                        InsuranceRecordDetailPresenter.this.getView().onError(code, message);
                    }

                    private void showDetailItems(List<MultiItemEntity> data) {
                        InsuranceRecordDetailPresenter.this.getView().showData(data);
                    }
                });
    }

    /**
     * Both responses are cast to DataListBean of the expected item type; an exception thrown here,
     * such as from a failed cast or a null data field, ends the zipped stream with an error
     * instead of a result.
     */
    private static InsuranceAttachmentDetailBean combineDetailBeans(BaseBean infoBean, BaseBean attBean)
            throws Exception {
        // 根据两个接口返回的数据，构建InsuranceAttachmentDetailBean
        return new InsuranceAttachmentDetailBean()
                .setInfoList(((DataListBean<InsuranceInfoItemBean>) infoBean.getData()).getDataList())
                .setAttachmentList(((DataListBean<InsuranceAttachmentItemBean>) attBean.getData())
                        .getDataList());
    }

    /**
     * 根据InsuranceAttachmentDetailBean构建列表详情页数据
     */
    private List<MultiItemEntity> buildDetailItems(InsuranceAttachmentDetailBean detailBean) {
        List<MultiItemEntity> detailItemList = new ArrayList<>();
        // Both section headers are added even when their lists are null or empty, so the two
        // headings always appear; for example 3 info rows and no attachments give header, 3 rows,
        // header: 5 items in total.
        detailItemList.add(new InsuranceCateBean().setName("出险详情"));
        List<InsuranceInfoItemBean> infoItemList = detailBean.getInfoList();
        if (infoItemList != null && infoItemList.size() != 0) {
            // Only the final info row gets setLast(true), and the flag is set on the same bean
            // object that is then added to the list.
            infoItemList.get(infoItemList.size() - 1).setLast(true);
            detailItemList.addAll(infoItemList);
        }

        detailItemList.add(new InsuranceCateBean().setName("客户出险附件"));
        List<InsuranceAttachmentItemBean> attachmentItemList = detailBean.getAttachmentList();
        // The null check sits in the loop condition, so a null attachment list adds nothing after
        // its header; setFirst is written on every attachment, true for index 0 and false for the
        // rest.
        for (int i = 0; attachmentItemList != null && i < attachmentItemList.size(); i++) {
            InsuranceAttachmentItemBean bean = attachmentItemList.get(i);
            bean.setFirst(i == 0);
            detailItemList.add(bean);
        }

        return detailItemList;
    }
}
