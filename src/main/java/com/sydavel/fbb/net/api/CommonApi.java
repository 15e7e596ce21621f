/*
 * Declares Retrofit calls for lookup data shared across screens, each a form or empty POST under
 * /bapp whose JSON reply is wrapped in BaseBean, mostly around a DataListBean of items. The
 * region, car and product calls form cascades: each lower level is queried with an id taken from
 * an item of the level above, so a lower list needs a choice from the one before it. Every method
 * returns an RxJava Observable. Since each path starts with a slash, Retrofit resolves it against
 * the host of the base URL and drops any path the base URL carries.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.AppUpdateBean;
import com.sydavel.fbb.bean.BottomChooseBean;
import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.AddressCityBean;
import com.sydavel.fbb.bean.order.AddressCountyBean;
import com.sydavel.fbb.bean.order.AddressProvinceBean;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.bean.order.CarSystem;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.bean.order.LastYearNum;
import com.sydavel.fbb.bean.order.ProductClass;
import com.sydavel.fbb.bean.order.ProductProgramme;
import com.sydavel.fbb.bean.order.ProductSet;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Shared calls: dictionaries (menus), SMS codes, app update, regions, cars and product plans.
 */
public interface CommonApi {

    @FormUrlEncoded
    @POST("/bapp/common/menu")
    Observable<BaseBean<DataListBean<BottomChooseBean>>> getMenu(@Field("menuCode") String menuCode);

    /**
     * The raw BaseBean carries no typed data, so callers can only read the envelope's status
     * fields. sendType is written into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("/bapp/common/validCode")
    Observable<BaseBean> getValidCode(@Field("mobile") String mobile, @Field("sendType") int sendType);

    @POST("/bapp/common/checkUpdate")
    Observable<BaseBean<AppUpdateBean>> checkUpdate();

    /**
     * Top of the region cascade, with no parameters: a chosen province's id feeds getCity, whose
     * city ids in turn feed getCounty.
     */
    @POST("/bapp/region/province")
    Observable<BaseBean<DataListBean<AddressProvinceBean>>> getProvince();

    /**
     * Lists the cities of the province named by provinceId, which comes from a getProvince item.
     */
    @FormUrlEncoded
    @POST("/bapp/region/city")
    Observable<BaseBean<DataListBean<AddressCityBean>>> getCity(@Field("provinceId") String provinceId);

    /**
     * Last level of the region cascade, keyed by a city id from getCity.
     */
    @FormUrlEncoded
    @POST("/bapp/region/county")
    Observable<BaseBean<DataListBean<AddressCountyBean>>> getCounty(@Field("cityId") String cityId);

    /**
     * Top of the car cascade: brand ids feed getCarSystems, and system ids feed getCarTypes.
     * leasingType, vin and orderId are repeated at every level of that cascade.
     */
    @FormUrlEncoded
    @POST("/bapp/car/brands")
    Observable<BaseBean<DataListBean<CarCategory>>> getBrands(@Field("leasingType") String leasingType,
                                                             @Field("vin") String vin,
                                                             @Field("orderId") String orderId);

    /**
     * pageNo counts from 0.
     */
    @FormUrlEncoded
    @POST("/bapp/car/systems")
    Observable<BaseBean<DataListBean<CarSystem>>> getCarSystems(@Field("brandId") String brandId,
                                                               @Field("leasingType") String leasingType,
                                                               @Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                                                               @Field("vin") String vin,
                                                               @Field("orderId") String orderId);

    /**
     * pageNo counts from 0; the model search sends "" for carSystemId and vin.
     */
    @FormUrlEncoded
    @POST("/bapp/car/types")
    Observable<BaseBean<DataListBean<CarType>>> getCarTypes(@Field("carSystemId") String carSystemId,
                                                           @Field("leasingType") String leasingType,
                                                           @Field("pageNo") int pageNo, @Field("pageSize") int pageSize,
                                                           @Field("vin") String vin,
                                                           @Field("keyword") String keyword,
                                                           @Field("orderId") String orderId);

    /**
     * Top of the product cascade, keyed by rent type and car model together with order, pre-trial
     * and vehicle context. A chosen set's id goes to getProductClasses as productSetMealId.
     */
    @FormUrlEncoded
    @POST("/bapp/product/sets")
    Observable<BaseBean<DataListBean<ProductSet>>> getProductMeals(@Field("rentTypeId") String rentTypeId,
                                                                  @Field("carModelId") String carModelId,
                                                                  @Field("orderId") String orderId,
                                                                  @Field("pretrialOrderNumber") String pretrialOrderNumber,
                                                                  @Field("carKindCodeId") String carKindCodeId,
                                                                  @Field("vehicleTypeId") String vehicleTypeId,
                                                                  @Field("vin") String vin);

    /**
     * Repeats every getProductMeals field and adds productSetMealId. A class id from this list
     * becomes productLargeClassId for getProductProgramme.
     */
    @FormUrlEncoded
    @POST("/bapp/product/classes")
    Observable<BaseBean<DataListBean<ProductClass>>> getProductClasses(@Field("rentTypeId") String rentTypeId,
                                                                      @Field("carModelId") String carModelId,
                                                                      @Field("productSetMealId") String productSetMealId,
                                                                      @Field("orderId") String orderId,
                                                                      @Field("pretrialOrderNumber") String pretrialOrderNumber,
                                                                      @Field("carKindCodeId") String carKindCodeId,
                                                                      @Field("vehicleTypeId") String vehicleTypeId,
                                                                      @Field("vin") String vin);

    /**
     * Needs both earlier picks, productSetMealId and productLargeClassId, together with the same
     * context fields as the two levels above.
     */
    @FormUrlEncoded
    @POST("/bapp/product/programmes")
    Observable<BaseBean<DataListBean<ProductProgramme>>> getProductProgramme(@Field("rentTypeId") String rentTypeId,
                                                                            @Field("carModelId") String carModelId,
                                                                            @Field("productSetMealId") String productSetMealId,
                                                                            @Field("productLargeClassId") String productLargeClassId,
                                                                            @Field("orderId") String orderId,
                                                                            @Field("pretrialOrderNumber") String pretrialOrderNumber,
                                                                            @Field("carKindCodeId") String carKindCodeId,
                                                                            @Field("vehicleTypeId") String vehicleTypeId,
                                                                            @Field("vin") String vin);

    /**
     * Unlike the other list calls here, the data is a bare List rather than a DataListBean. It
     * takes the programme id picked from getProductProgramme, along with the car model.
     */
    @FormUrlEncoded
    @POST("/bapp/car/transferTimes")
    Observable<BaseBean<List<LastYearNum>>> getTransferTimes(@Field("carModelId") String carModelId,
                                                            @Field("productProgrammeId") String productProgrammeId);
}
