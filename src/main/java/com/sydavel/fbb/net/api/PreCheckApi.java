/*
 * Declares Retrofit POSTs for the pre-check flow under /bapp/preCheck, each returning an RxJava
 * Observable of a BaseBean envelope. postPreCheck sends the customer, ID card, bank card and
 * vehicle choices, and each coded choice travels alongside its display name. getPreType,
 * searchBusinessMode and getSupportBank supply those choices; the first two take no fields, so
 * they carry no @FormUrlEncoded and post an empty body. Saved records are keyed by applyNo:
 * preCheckDetail and creatQRCode each take one, and getPreCheckList pages through the records by
 * keyword. creatQRCode sends the category under the field vehicleKind, while postPreCheck uses
 * vehicleCategoryCode with vehicleCategory.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.home.BusinessModeBean;
import com.sydavel.fbb.bean.home.PreCheckBankBean;
import com.sydavel.fbb.bean.home.PreCheckListBean;
import com.sydavel.fbb.bean.home.PreCheckQRBean;
import com.sydavel.fbb.bean.home.PreCheckResultBean;
import com.sydavel.fbb.bean.home.PreTypeBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 预审: submit, options, supported banks, list, detail and the confirmation QR code.
 */
public interface PreCheckApi {

    /**
     * 提交预审. The three picture values are the uploaded images as JSON, or null.
     */
    @FormUrlEncoded
    @POST("/bapp/preCheck/submit")
    Observable<BaseBean<PreCheckResultBean>> postPreCheck(@Field("customerName") String customerName,
                                                          @Field("idType") String idType,
                                                          @Field("idNo") String idNo,
                                                          @Field("idFrontPic") String idFrontPic,
                                                          @Field("idBackPic") String idBackPic,
                                                          @Field("bankNo") String bankNo,
                                                          @Field("bankPic") String bankPic,
                                                          @Field("telephone") String telephone,
                                                          @Field("vehicleTypeCode") String vehicleTypeCode,
                                                          @Field("vehicleType") String vehicleType,
                                                          @Field("vehicleCategoryCode") String vehicleCategoryCode,
                                                          @Field("vehicleCategory") String vehicleCategory,
                                                          @Field("productTypeCode") String productTypeCode,
                                                          @Field("productType") String productType,
                                                          @Field("registerAddress") String registerAddress,
                                                          @Field("businessModeCode") String businessModeCode,
                                                          @Field("businessMode") String businessMode,
                                                          @Field("idIsLongTerm") String idIsLongTerm,
                                                          @Field("idStart") String idStart,
                                                          @Field("idEnd") String idEnd,
                                                          @Field("idIssuingAuthority") String idIssuingAuthority,
                                                          @Field("customerNationName") String customerNationName,
                                                          @Field("customerSex") String customerSex,
                                                          @Field("customerBirthday") String customerBirthday);

    /**
     * 车辆类型、车辆种类、产品类型
     */
    @POST("/bapp/preCheck/types")
    Observable<BaseBean<PreTypeBean>> getPreType();

    /**
     * 业务模式
     */
    @POST("/bapp/preCheck/businessModes")
    Observable<BaseBean<DataListBean<BusinessModeBean>>> searchBusinessMode();

    /**
     * 支持的银行
     */
    @FormUrlEncoded
    @POST("/bapp/preCheck/supportBanks")
    Observable<BaseBean<DataListBean<PreCheckBankBean>>> getSupportBank(@Field("type") String type);

    /**
     * Returns one PreCheckListBean, the same type that getPreCheckList pages through, so a list
     * row and the detail view share one model. The record is picked by its applyNo, and a null
     * applyNo is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/bapp/preCheck/detail")
    Observable<BaseBean<PreCheckListBean>> preCheckDetail(@Field("applyNo") String applyNo);

    /**
     * 生成微信确认二维码
     */
    @FormUrlEncoded
    @POST("/bapp/preCheck/qrCode")
    Observable<BaseBean<PreCheckQRBean>> creatQRCode(@Field("applyNo") String applyNo,
                                                     @Field("customerName") String customerName,
                                                     @Field("idNo") String idNo,
                                                     @Field("bankNo") String bankNo,
                                                     @Field("telephone") String telephone,
                                                     @Field("vehicleTypeCode") String vehicleTypeCode,
                                                     @Field("vehicleCategoryCode") String vehicleCategoryCode,
                                                     @Field("productTypeCode") String productTypeCode,
                                                     @Field("businessModeCode") String businessModeCode,
                                                     @Field("vehicleType") String vehicleType,
                                                     @Field("vehicleKind") String vehicleKind,
                                                     @Field("productType") String productType);

    /**
     * 预审列表
     */
    @FormUrlEncoded
    @POST("/bapp/preCheck/list")
    Observable<BaseBean<DataListBean<PreCheckListBean>>> getPreCheckList(@Field("keyword") String keyword,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);
}
