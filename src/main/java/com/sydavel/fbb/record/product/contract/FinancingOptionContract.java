/*
 * Declares the other-financing screen. The presenter loads the application id, product and car
 * detail, fetches the financing list for showFinanceList, computes platform fees that
 * updateFeeAmounts displays, and trials and saves the list. The view reports loading and errors,
 * can warn that entries are incomplete, and either finishes with a result or opens the record
 * list.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;

import java.util.List;

public interface FinancingOptionContract {
    interface View extends BaseView {
        void showLoadingState();

        void showError(String msg);

        void onProductLoaded(ProductBean product);

        void showFinanceList(List<OtherFinanceBean> financeList);

        void showIncompleteDialog();

        void updateFeeAmounts(CalPlatformFeeRespBean calResultBean);

        void finishWithResult();

        void openRecordList();
    }

    interface Presenter extends BasePresenter<View> {
        void loadApplicationId();

        void loadProduct();

        void loadCarDetail();

        void requestOtherFinancing();

        void calculatePlatformFee(List<OtherFinanceBean> financing);

        void trialOtherFinancing(List<OtherFinanceBean> otherFinancingList);

        /**
         * isDone true marks the record done and finishes; false keeps it as a draft.
         */
        void saveOtherFinancing(List<OtherFinanceBean> list, boolean isDone);
    }
}
