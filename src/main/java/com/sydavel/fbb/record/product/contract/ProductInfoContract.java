/*
 * Declares the product information form for a finance record. The presenter loads the record id
 * and product and fetches the product info and the GPS, manufacturer, cable product, wireless
 * strategy and GPS price range options, each pushed to a matching show method. The user's picks go
 * back through the presenter's setters. submit can read the sales price, down payment, ratio,
 * intended financing and assessment fee that the view exposes, and finishWithResult closes the
 * screen.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.FinancingTermBean;
import com.sydavel.fbb.bean.order.GpsManufacturerBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.WhetherGpsBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
import com.sydavel.fbb.db.record.carinfor.FinanceBean;
import com.sydavel.fbb.db.record.product.ProductBean;

import java.util.List;

public interface ProductInfoContract {
    interface View extends BaseView {
        void showLoadingState();

        void showError(String msg);

        void setProduct(ProductBean product);

        void showProductInfo(ProductInfoRespBean data);

        void showFinanceInfo(FinanceBean data);

        void showWhetherGpsList(List<WhetherGpsBean> data);

        void showGpsManufacturerList(List<GpsManufacturerBean> data);

        void showCableProductList(List<CableProductBean> data);

        void showWirelessStrategy(WirelessStrategyBean wirelessStrategy);

        void showGpsPriceRange(GpsPriceRangeBean gpsPrice);

        /**
         * The amount fields come back as strings, so any numeric parsing falls to whoever reads
         * them.
         */
        String getVehicleSalesPrice();

        String getDownPayment();

        String getDownPaymentRatio();

        String getIntenFinancing();

        String getAssessmentFee();

        void finishWithResult();
    }

    /**
     * The presenter exposes the current GPS, manufacturer, cable, wireless and price range choices
     * through getters that pair with the setters.
     */
    interface Presenter extends BasePresenter<View> {
        void loadRecordId();

        void loadProduct();

        void fetchProductInfo();

        void fetchWhetherGpsList();

        void fetchGpsManufacturerList();

        void fetchCableProductList();

        void fetchWirelessStrategy();

        void fetchGpsPriceRange();

        void setWhetherGps(WhetherGpsBean whetherGps);

        WhetherGpsBean getWhetherGps();

        void setGpsManufacturer(GpsManufacturerBean gpsManufacturer);

        GpsManufacturerBean getGpsManufacturer();

        void setCableProduct(CableProductBean cableProduct);

        CableProductBean getCableProduct();

        void setWirelessStrategy(WirelessStrategyBean wirelessStrategy);

        WirelessStrategyBean getWirelessStrategy();

        /**
         * The wireless count is passed as text, unlike the other setters, which take beans, and it
         * has no matching getter.
         */
        void setWirelessNum(String wirelessNum);

        GpsPriceRangeBean getGpsPriceRange();

        void setGpsPriceRange(GpsPriceRangeBean gpsPriceRange);

        /**
         * Financing term and sale adviser are set-only: neither has a getter, unlike the
         * GPS-related choices.
         */
        void setFinancingTerm(FinancingTermBean financingTerm);

        void setSaleAdviser(SaleAdviserBean saleAdviser);

        void submit();
    }
}
