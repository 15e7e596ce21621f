package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.ProductClass;
import com.sydavel.fbb.bean.order.ProductProgramme;
import com.sydavel.fbb.bean.order.ProductSet;

import java.util.List;

/**
 * Three levels of choice: product sets, then classes, then programmes.
 */
public interface ProductPlanContract {
    interface View extends BaseView {
        void showProductSets(List<ProductSet> data);

        void showProductClasses(List<ProductClass> data);

        void showProductProgrammes(List<ProductProgramme> data);
    }

    interface Presenter extends BasePresenter<View> {
        void loadProductMeals(String carSystemId, String carBrandId, String carPower, String carCode,
                              String provinceName, String cityName, String billCity);

        /**
         * Takes the same filters as loadProductMeals plus productSetId; programmes also need
         * planId, so the earlier ids must be known before these calls.
         */
        void loadProductClasses(String carSystemId, String productSetId, String carBrandId, String carPower,
                                   String carCode, String provinceName, String cityName, String billCity);

        void loadProductProgrammes(String carSystemId, String productSetId, String planId, String carBrandId,
                                   String carPower, String carCode, String provinceName, String cityName,
                                   String billCity);
    }
}
