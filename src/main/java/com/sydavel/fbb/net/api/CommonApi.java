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

    @FormUrlEncoded
    @POST("/bapp/common/validCode")
    Observable<BaseBean> getValidCode(@Field("mobile") String mobile, @Field("sendType") int sendType);

    @POST("/bapp/common/checkUpdate")
    Observable<BaseBean<AppUpdateBean>> checkUpdate();

    @POST("/bapp/region/province")
    Observable<BaseBean<DataListBean<AddressProvinceBean>>> getProvince();

    @FormUrlEncoded
    @POST("/bapp/region/city")
    Observable<BaseBean<DataListBean<AddressCityBean>>> getCity(@Field("provinceId") String provinceId);

    @FormUrlEncoded
    @POST("/bapp/region/county")
    Observable<BaseBean<DataListBean<AddressCountyBean>>> getCounty(@Field("cityId") String cityId);

    @FormUrlEncoded
    @POST("/bapp/car/brands")
    Observable<BaseBean<DataListBean<CarCategory>>> getBrands(@Field("id") String id, @Field("city") String city,
                                                             @Field("isPrivate") String isPrivate);

    @FormUrlEncoded
    @POST("/bapp/car/systems")
    Observable<BaseBean<DataListBean<CarSystem>>> getCarSystems(@Field("carBrandId") String carBrandId,
                                                               @Field("type") String type,
                                                               @Field("offset") int offset, @Field("limit") int limit,
                                                               @Field("userId") String userId,
                                                               @Field("token") String token);

    @FormUrlEncoded
    @POST("/bapp/car/types")
    Observable<BaseBean<DataListBean<CarType>>> getCarTypes(@Field("carBrandId") String carBrandId,
                                                           @Field("carSystemId") String carSystemId,
                                                           @Field("offset") int offset, @Field("limit") int limit,
                                                           @Field("userId") String userId,
                                                           @Field("condition") String condition,
                                                           @Field("token") String token);

    @FormUrlEncoded
    @POST("/bapp/product/sets")
    Observable<BaseBean<DataListBean<ProductSet>>> getProductMeals(@Field("brandId") String brandId,
                                                                  @Field("productScope") String productScope,
                                                                  @Field("productCategory") String productCategory,
                                                                  @Field("dealerId") String dealerId,
                                                                  @Field("vehicleId") String vehicleId,
                                                                  @Field("loanAmount") String loanAmount,
                                                                  @Field("loanPeriod") String loanPeriod);

    @FormUrlEncoded
    @POST("/bapp/product/classes")
    Observable<BaseBean<DataListBean<ProductClass>>> getProductClasses(@Field("brandId") String brandId,
                                                                      @Field("productScope") String productScope,
                                                                      @Field("productCategory") String productCategory,
                                                                      @Field("productSetId") String productSetId,
                                                                      @Field("dealerId") String dealerId,
                                                                      @Field("vehicleId") String vehicleId,
                                                                      @Field("loanAmount") String loanAmount,
                                                                      @Field("loanPeriod") String loanPeriod);

    @FormUrlEncoded
    @POST("/bapp/product/programmes")
    Observable<BaseBean<DataListBean<ProductProgramme>>> getProductProgramme(@Field("brandId") String brandId,
                                                                            @Field("productClassId") String productClassId,
                                                                            @Field("productScope") String productScope,
                                                                            @Field("productCategory") String productCategory,
                                                                            @Field("productSetId") String productSetId,
                                                                            @Field("dealerId") String dealerId,
                                                                            @Field("vehicleId") String vehicleId,
                                                                            @Field("loanAmount") String loanAmount,
                                                                            @Field("loanPeriod") String loanPeriod);

    @FormUrlEncoded
    @POST("/bapp/car/transferTimes")
    Observable<BaseBean<List<LastYearNum>>> getTransferTimes(@Field("carModelId") String carModelId,
                                                            @Field("productProgrammeId") String productProgrammeId);
}
