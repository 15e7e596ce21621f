package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.agreement.CarPriceSubmit;
import com.sydavel.fbb.bean.agreement.CarframeBean;
import com.sydavel.fbb.bean.agreement.ContractDownloadListBean;
import com.sydavel.fbb.bean.agreement.ContractRecordBean;
import com.sydavel.fbb.bean.agreement.GenContr;
import com.sydavel.fbb.bean.agreement.RepayBankBean;
import com.sydavel.fbb.bean.agreement.ResultBean;
import com.sydavel.fbb.bean.agreement.SellerInfoBean;
import com.sydavel.fbb.bean.agreement.SignerBean;
import com.sydavel.fbb.bean.agreement.SignerListBean;
import com.sydavel.fbb.bean.agreement.SpecialAddressBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 生成合同：待生成合同列表、合同录入信息与提交、签署人、合同下载、快速改车价
 */
public interface ContractApi {

    /**
     * 待生成合同列表
     */
    @FormUrlEncoded
    @POST("/bapp/contract/list")
    Observable<BaseBean<List<GenContr>>> getGenContraList(@Field("userId") String userId,
                                                          @Field("keyword") String keyword,
                                                          @Field("pageNo") int pageNo,
                                                          @Field("pageSize") int pageSize);

    /**
     * 合同录入信息
     */
    @FormUrlEncoded
    @POST("/bapp/contract/info")
    Observable<BaseBean<ContractRecordBean>> getContractInfo(@Field("orderId") String orderId,
                                                             @Field("userId") String userId);

    /**
     * 提交合同（生成合同或退回）
     *
     * @param data 合同录入信息 json
     */
    @FormUrlEncoded
    @POST("/bapp/contract/commit")
    Observable<BaseBean<ResultBean>> commitContract(@Field("data") String data);

    /**
     * 库存车架号
     */
    @FormUrlEncoded
    @POST("/bapp/contract/carframeNum")
    Observable<BaseBean<List<CarframeBean>>> getCarframeNum(@Field("carSeriesId") String carSeriesId);

    /**
     * 特殊模板限用省市
     *
     * @param areaDegree "province" 或 "city"
     * @param parentCode 查询城市时为所选省份编码
     */
    @FormUrlEncoded
    @POST("/bapp/contract/specialAddress")
    Observable<BaseBean<List<SpecialAddressBean>>> getSpecialAddress(@Field("contractOrderId") String contractOrderId,
                                                                     @Field("allPrintCode") String allPrintCode,
                                                                     @Field("commonCode") String commonCode,
                                                                     @Field("areaDegree") String areaDegree,
                                                                     @Field("parentCode") String parentCode);

    /**
     * 还款开户行
     */
    @FormUrlEncoded
    @POST("/bapp/contract/repayBank")
    Observable<BaseBean<List<RepayBankBean>>> getRepayBank(@Field("productTypeId") String productTypeId);

    /**
     * 付款模式对应的销售方收款信息
     */
    @FormUrlEncoded
    @POST("/bapp/contract/sellerInfo")
    Observable<BaseBean<SellerInfoBean>> getSellerInfo(@Field("payModeCode") String payModeCode,
                                                       @Field("refereeOrgCode") String refereeOrgCode,
                                                       @Field("contractOrderId") String contractOrderId,
                                                       @Field("sellerName") String sellerName,
                                                       @Field("sellerId") String sellerId);

    /**
     * 签署人类型
     */
    @FormUrlEncoded
    @POST("/bapp/contract/signerTypes")
    Observable<BaseBean<List<SignerBean>>> getSignerTypeList(@Field("contractOrderId") String contractOrderId);

    /**
     * 某签署企业下的签署人
     */
    @FormUrlEncoded
    @POST("/bapp/contract/signers")
    Observable<BaseBean<List<SignerListBean>>> getSignerList(@Field("signEntName") String signEntName,
                                                             @Field("keyword") String keyword,
                                                             @Field("pageNo") int pageNo,
                                                             @Field("pageSize") int pageSize);

    /**
     * 合同下载列表
     */
    @FormUrlEncoded
    @POST("/bapp/contract/files")
    Observable<BaseBean<List<ContractDownloadListBean>>> getContractList(@Field("appCode") String appCode);

    /**
     * 快速改车价提交
     *
     * @param data        订单录入信息 json
     * @param confirmFlag 0 首次提交，1 确认提示后再次提交
     */
    @FormUrlEncoded
    @POST("/bapp/contract/updateCarPrice")
    Observable<BaseBean<CarPriceSubmit>> submitUpdateCarPrice(@Field("data") String data,
                                                              @Field("confirmFlag") int confirmFlag);
}
