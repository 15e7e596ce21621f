package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;

import java.util.List;

public interface FinancingOptionContract {
    interface View extends BaseView {
        void showPlatformFee(CalPlatformFeeRespBean data);

        void showProduct(ProductBean product);

        void showTip(String tip);

        void showFinances(List<OtherFinanceBean> data);

        /**
         * Fee loading has its own show and hide pair, separate from the general loading indicator.
         */
        void showFeeLoading();

        void hideFeeLoading();

        void clearInputs();

        void finishPage();
    }

    interface Presenter extends BasePresenter<View> {
        void init();

        void submitFinances(List<OtherFinanceBean> data);

        /**
         * Overload of submitFinances that also carries isNextPage; check both when changing the
         * submit path.
         */
        void submitFinances(List<OtherFinanceBean> data,boolean isNextPage);

        /**
         * Takes a whole list rather than a single entry, despite the singular name.
         */
        void removeFinance(List<OtherFinanceBean> financeBean);

        void loadPlatformFee();

        void save();

        void next();
    }
}
