/*
 * Declares a three-level product picker: product sets, then large classes within a set, then
 * programmes within a class. Every load call repeats the rent type, car model, order id, pretrial
 * order number, car kind, vehicle type and VIN filters. Each level's result goes to its own show
 * method.
 */
package com.sydavel.fbb.record.product.contract;

import com.sydavel.fbb.base.BasePresenter;
import com.sydavel.fbb.base.BaseView;
import com.sydavel.fbb.bean.order.ProductClass;
import com.sydavel.fbb.bean.order.ProductProgramme;
import com.sydavel.fbb.bean.order.ProductSet;

import java.util.List;

public interface ProductPlanContract {
    interface View extends BaseView {
        void showProductSets(List<ProductSet> data);

        void showProductClasses(List<ProductClass> data);

        void showProductProgrammes(List<ProductProgramme> data);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Top level: only the shared filters, with no parent id.
         */
        void loadProductMeals(String rentTypeId, String carModelId, String orderId, String pretrialOrderNumber,
                              String carKindCodeId, String vehicleTypeId, String vin);

        /**
         * Takes the same filters as loadProductMeals plus productSetMealId; programmes also need
         * productLargeClassId, so the earlier ids must be known before these calls.
         */
        void loadProductClasses(String rentTypeId, String carModelId, String productSetMealId, String orderId,
                                   String pretrialOrderNumber, String carKindCodeId, String vehicleTypeId, String vin);

        void loadProductProgrammes(String rentTypeId, String carModelId, String productSetMealId, String productLargeClassId,
                                   String orderId, String pretrialOrderNumber, String carKindCodeId, String vehicleTypeId,
                                   String vin);
    }
}
