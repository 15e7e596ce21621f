/*
 * Declares the Retrofit POST endpoints of the direct-leasing calculator. The ids chain through
 * them: a brand id selects car systems, a car system id selects car models, and a model id feeds
 * the calculation detail and the hot-product list. Each result is a BaseBean envelope delivered by
 * an RxJava Observable.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.CalcDireResult;
import com.sydavel.fbb.bean.home.HotProduct;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.bean.order.CarSystem;
import com.sydavel.fbb.bean.order.CarType;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DireLeasingCalcApi {

    @POST("/bapp/directBrands")
    Observable<BaseBean<DataListBean<CarCategory>>> getBrands();

    /**
     * 直租根据品牌获取车系
     *
     * @param pageNo   选择“其他”品牌时，传当前页数，不是“其他”时，传0
     * @param pageSize 选择“其他”品牌时，传当前页显示条数，不是“其他”时，传0
     * @return 车系列表
     */
    @FormUrlEncoded
    @POST("/bapp/directCarSystem")
    Observable<BaseBean<DataListBean<CarSystem>>> getCarSystems(@Field("brandId") String brandId, @Field("pageNo") int pageNo,
                                                                @Field("pageSize") int pageSize);

    /**
     * 直租根据车系获取车型
     *
     * @param pageNo   选择“其他”品牌时，传当前页数，不是“其他”时，传0
     * @param pageSize 选择“其他”品牌时，传当前页显示条数，不是“其他”时，传0
     * @return 车型列表
     */
    @FormUrlEncoded
    @POST("/bapp/directCarModel")
    Observable<BaseBean<DataListBean<CarType>>> getCarTypes(@Field("carSystemId") String carSystemId,
                                                            @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Needs both the chosen model id and a product programme id; a null for either one is omitted
     * from the form.
     */
    @FormUrlEncoded
    @POST("/bapp/calulationDetail")
    Observable<BaseBean<CalcDireResult>> getCalcDireResult(@Field("carModelId") String carModelId,
                                     @Field("productProgrammeId") String productProgrammeId);

    /**
     * Here paging comes first and the model id last, the reverse of the argument order in
     * getCarSystems and getCarTypes.
     */
    @FormUrlEncoded
    @POST("/bapp/hotProduct")
    Observable<BaseBean<DataListBean<HotProduct>>> getHotProduct(@Field("pageNo") int pageNo,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("carModelId") String carModelId);
}
