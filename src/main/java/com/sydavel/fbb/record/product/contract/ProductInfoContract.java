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

/**
 * Product info screen covering GPS, manufacturer, cable, wireless strategy, price range, sale
 * adviser and financing term choices.
 */
public interface ProductInfoContract {
    interface View extends BaseView {
        void showGpsPriceRange(GpsPriceRangeBean gpsPrice);

        void showProductInfo(ProductInfoRespBean data);

        void showWirelessStrategy(WirelessStrategyBean filterBean);

        void showFinance(FinanceBean data);

        void showProduct(ProductBean data);

        void showProductId(String productId);

        void showWhetherGps(List<WhetherGpsBean> beanList);

        void showGpsManufacturers(List<GpsManufacturerBean> beanList);

        void showCableProducts(List<CableProductBean> beanList);

        void clearInputs();

        String getCarNo();

        String getEngineNo();

        String getFrameNo();

        String getPlateNo();

        String getSaleAdviserName();

        void showFinanceDialog();
    }

    /**
     * The presenter exposes the current GPS, manufacturer, cable, wireless and price range choices
     * through getters that pair with the select methods.
     */
    interface Presenter extends BasePresenter<View> {
        void init();

        void selectWhetherGps(WhetherGpsBean bean);

        void selectGpsManufacturer(GpsManufacturerBean bean);

        void selectWirelessStrategy(WirelessStrategyBean bean);

        void selectCable(CableProductBean bean);

        void selectGpsPriceRange(GpsPriceRangeBean bean);

        void loadProduct(String productId);

        /**
         * calculateFee and submit take no arguments, so they can only draw on presenter state and
         * View getters such as getCarNo.
         */
        void calculateFee();

        void loadSaleAdvisers();

        void selectSaleAdviser(SaleAdviserBean saleAdviser);

        void selectFinancingTerm(FinancingTermBean term);

        void loadGps();

        void loadCable();

        void loadWireless();

        void loadFinancingTerms();

        WhetherGpsBean getWhetherGps();

        GpsManufacturerBean getGpsManufacturer();

        CableProductBean getCable();

        WirelessStrategyBean getWirelessStrategy();

        GpsPriceRangeBean getGpsPriceRange();

        /**
         * Resetting exists on both sides: clearInputs on the view and resetForm here.
         */
        void resetForm();

        void submit();
    }
}
