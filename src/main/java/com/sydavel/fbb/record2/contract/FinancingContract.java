/*
 * Declares the contract between a financing screen and its presenter. The view has show methods
 * for loading, empty, incomplete and error states, and for platform fee, GPS price range, product
 * info, wireless strategy, finance, product, cable product and other finance data. It also has
 * getters that return the sales price, down payment, ratio, intended financing and assessment fee
 * as text. The presenter has load and fetch methods for that data, setters for the user's choices
 * and isValid for checking the form.
 */
package com.sydavel.fbb.record2.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.bean.order.FinancingTermBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;

import java.util.List;

public interface FinancingContract {
    interface View extends BaseView {
        void showFinanceIncomplete();

        void showLoadingState();

        void showPlatformFee(CalPlatformFeeRespBean platformFee);

        void showGpsPriceRange(GpsPriceRangeBean gpsPriceRange);

        void showProductInfo(ProductInfoRespBean productInfo);

        void showWirelessStrategy(WirelessStrategyBean wirelessStrategy);

        void showFinance(FinanceBean finance);

        void showEmptyState();

        void showProduct(ProductBean product);

        void showError(String message);

        void showCableProducts(List<CableProductBean> cableProductNames);

        void showOtherFinances(List<OtherFinanceBean> otherFinanceBeans);

        void finishWithResult();

        /**
         * These amounts come back as raw strings, so any number parsing or empty-value check is
         * left to the implementation.
         */
        String getVehicleSalesPrice();

        String getDownPayment();

        String getDownPaymentRatio();

        String getIntenFinancing();

        String getAssessmentFee();
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void fetchWirelessStrategy();

        void fetchProductInfo();

        void fetchGpsPriceRange();

        void fetchCableProductList();

        void loadProduct();

        /**
         * The wireless count is passed as text, like the view's amount getters.
         */
        void setWirelessNum(String wirelessNum);

        void setGpsPriceRange(GpsPriceRangeBean gpsPriceRange);

        void setWirelessStrategy(WirelessStrategyBean strategy);

        void setFinancingTerm(FinancingTermBean financingTerm);

        void setCableProduct(CableProductBean cableProductName);

        void setOtherFinances(List<OtherFinanceBean> otherFinanceBeans);

        void saveOtherFinances(List<OtherFinanceBean> otherFinanceBeans);

        void setSaleAdviser(SaleAdviserBean saleAdviser);

        void loadOtherFinances(boolean force);

        /**
         * These read-backs share their types with setCableProduct, setWirelessStrategy and
         * setGpsPriceRange above.
         */
        CableProductBean getCableProduct();

        WirelessStrategyBean getWirelessStrategy();

        GpsPriceRangeBean getGpsPriceRange();

        boolean isValid();

        void loadCarDetail();
    }
}
