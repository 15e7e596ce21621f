package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.order.ActualTradingBean;
import com.sydavel.fbb.bean.order.CableProductBean;
import com.sydavel.fbb.bean.order.CalPlatformFeeRespBean;
import com.sydavel.fbb.bean.order.Car300JudgeRespBean;
import com.sydavel.fbb.bean.order.CarCategory;
import com.sydavel.fbb.bean.order.CarEvaluateBean;
import com.sydavel.fbb.bean.order.CarFrameNumberBean;
import com.sydavel.fbb.bean.order.FinancingPlan;
import com.sydavel.fbb.bean.order.GpsManufacturerBean;
import com.sydavel.fbb.bean.order.GpsPriceRangeBean;
import com.sydavel.fbb.bean.order.HangUpEnterpriseBean;
import com.sydavel.fbb.bean.order.MoreInfoBean;
import com.sydavel.fbb.bean.order.OrderStatusBean;
import com.sydavel.fbb.bean.order.PendingTask;
import com.sydavel.fbb.bean.order.ProductInfoRespBean;
import com.sydavel.fbb.bean.order.QueryOrder;
import com.sydavel.fbb.bean.order.RecordEntry;
import com.sydavel.fbb.bean.order.SaleAdviserBean;
import com.sydavel.fbb.bean.order.TaskType;
import com.sydavel.fbb.bean.order.WhetherGpsBean;
import com.sydavel.fbb.bean.order.WirelessStrategyBean;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.db.record.OrderInputBean;
import com.sydavel.fbb.db.record.carinfor.OtherFinanceBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单：待办任务、订单录入与提交、订单查询与详情、录单所需的车辆/融资/GPS/附件数据
 */
public interface OrderApi {

    /**
     * 待办任务列表
     *
     * @param keyword      搜索关键字
     * @param taskTypeCode 任务节点代码
     */
    @FormUrlEncoded
    @POST("/bapp/order/pendingTasks")
    Observable<BaseBean<DataListBean<PendingTask>>> getPendingTasks(@Field("keyword") String keyword,
                                                                   @Field("taskTypeCode") String taskTypeCode,
                                                                   @Field("pageSize") String pageSize,
                                                                   @Field("pageNo") String pageNo);

    /**
     * 待办任务节点
     */
    @POST("/bapp/order/taskTypes")
    Observable<BaseBean<DataListBean<TaskType>>> getTaskTypes();

    /**
     * 订单纲要（录入信息）
     */
    @FormUrlEncoded
    @POST("/bapp/order/entry")
    Observable<BaseBean<RecordEntry>> getOrderEntry(@Field("applyNo") String applyNo);

    /**
     * 订单录入单详情
     */
    @FormUrlEncoded
    @POST("/bapp/order/detail")
    Observable<BaseBean<OrderInputBean>> getOrderDetail(@Field("applyNo") String applyNo);

    /**
     * 订单申请进度
     */
    @FormUrlEncoded
    @POST("/bapp/order/statusDetail")
    Observable<BaseBean<OrderStatusBean>> getOrderStatusDetail(@Field("applyNo") String applyNo);

    /**
     * 订单查询
     */
    @FormUrlEncoded
    @POST("/bapp/order/list")
    Observable<BaseBean<DataListBean<QueryOrder>>> getOrderList(@Field("keyword") String keyword,
                                                               @Field("pageNo") int pageNo,
                                                               @Field("pageSize") int pageSize);

    /**
     * 订单提交（录单）
     *
     * @param orderInput 订单录入单 json
     */
    @FormUrlEncoded
    @POST("/bapp/order/saveAndUpdate")
    Observable<BaseBean> saveAndUpdateOrder(@Field("reservedPhone") String reservedPhone,
                                            @Field("taskId") String taskId,
                                            @Field("bankTypeId") String bankTypeId,
                                            @Field("orderInput") String orderInput);

    /**
     * 订单审核提交（合作商录入审核）
     */
    @FormUrlEncoded
    @POST("/bapp/order/operate")
    Observable<BaseBean> operateOrder(@Field("applyNo") String applyNo,
                                      @Field("approvalType") String approvalType,
                                      @Field("approvalContent") String approvalContent,
                                      @Field("taskId") String taskId,
                                      @Field("reservedPhone") String reservedPhone,
                                      @Field("bankTypeId") String bankTypeId,
                                      @Field("orderInput") String orderInput);

    /**
     * 信贷调查退回审核提交
     */
    @FormUrlEncoded
    @POST("/bapp/order/operateSurveyReturn")
    Observable<BaseBean> operateSurveyReturn(@Field("applyNo") String applyNo,
                                             @Field("approvalType") String approvalType,
                                             @Field("approvalContent") String approvalContent,
                                             @Field("taskId") String taskId,
                                             @Field("reservedPhone") String reservedPhone,
                                             @Field("bankTypeId") String bankTypeId,
                                             @Field("orderInput") String orderInput);

    /**
     * 融资方案预览
     */
    @FormUrlEncoded
    @POST("/bapp/order/financingPlan")
    Observable<BaseBean<DataListBean<FinancingPlan>>> getFinancingPlan(@Field("usedCarType") String usedCarType,
                                                                      @Field("orderInput") String orderInput);

    /**
     * 民族
     */
    @FormUrlEncoded
    @POST("/bapp/order/nations")
    Observable<BaseBean<DataListBean<CarCategory>>> getNations(@Field("type") String type);

    /**
     * 预审补充的个人信息
     */
    @FormUrlEncoded
    @POST("/bapp/order/morePrecheckInfo")
    Observable<BaseBean<MoreInfoBean>> getMorePrecheckInfo(@Field("orderId") String orderId);

    /**
     * 附件类型模板
     */
    @FormUrlEncoded
    @POST("/bapp/order/attachmentTypes")
    Observable<BaseBean<DataListBean<AttachmentBean>>> getAttachmentTypes(@Field("productProgrammeId") String productProgrammeId,
                                                                         @Field("orderInput") String orderInput);

    /**
     * 实际销售方搜索
     */
    @FormUrlEncoded
    @POST("/bapp/order/actualTrading")
    Observable<BaseBean<DataListBean<ActualTradingBean>>> getPartnerAuthorizeSetting(@Field("keyword") String keyword);

    /**
     * 挂靠企业搜索
     */
    @FormUrlEncoded
    @POST("/bapp/order/hangUpEnterprise")
    Observable<BaseBean<DataListBean<HangUpEnterpriseBean>>> getHangUpEnterprise(@Field("enterpriseName") String enterpriseName);

    /**
     * 销售顾问搜索
     */
    @FormUrlEncoded
    @POST("/bapp/order/saleAdviser")
    Observable<BaseBean<DataListBean<SaleAdviserBean>>> findSaleAdviser(@Field("saleAdviserName") String saleAdviserName);

    /**
     * 车架号搜索
     */
    @FormUrlEncoded
    @POST("/bapp/order/carVinInfo")
    Observable<BaseBean<DataListBean<CarFrameNumberBean>>> getCarVinInfo(@Field("carFrameNumber") String carFrameNumber,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);

    /**
     * 二手车估价
     */
    @FormUrlEncoded
    @POST("/bapp/order/carEvaluate")
    Observable<BaseBean<CarEvaluateBean>> getCarEvaluate(@Field("tradingProvinceAddressId") String tradingProvinceAddressId,
                                                         @Field("tradingProvinceAddress") String tradingProvinceAddress,
                                                         @Field("tradingCityAddressId") String tradingCityAddressId,
                                                         @Field("tradingCityAddress") String tradingCityAddress,
                                                         @Field("operationModeId") String operationModeId,
                                                         @Field("travelMileage") String travelMileage,
                                                         @Field("carModelId") String carModelId);

    /**
     * 车300检测（评估费）
     */
    @FormUrlEncoded
    @POST("/bapp/order/car300Judge")
    Observable<BaseBean<Car300JudgeRespBean>> car300Judge(@Field("carFrameNumber") String carFrameNumber,
                                                          @Field("orderId") String orderId);

    /**
     * 车架号校验
     */
    @FormUrlEncoded
    @POST("/bapp/order/checkCarVin")
    Observable<BaseBean> checkCarVin(@Field("carFrameNumber") String carFrameNumber, @Field("orderId") String orderId);

    /**
     * 二手车条件校验
     */
    @FormUrlEncoded
    @POST("/bapp/order/checkSecondHandCar")
    Observable<BaseBean> checkSecondHandCar(@Field("productProgrammeId") String productProgrammeId,
                                            @Field("historicalAccountNumber") String historicalAccountNumber,
                                            @Field("travelMileage") String travelMileage,
                                            @Field("firstRegistrationDate") String firstRegistrationDate);

    /**
     * 产品信息（期限、首付比例、价格限制）
     */
    @FormUrlEncoded
    @POST("/bapp/order/productInfo")
    Observable<BaseBean<ProductInfoRespBean>> getProductInfo(@Field("productProgrammeId") String productProgrammeId,
                                                             @Field("productLargeClassId") String productLargeClassId,
                                                             @Field("carModelId") String carModelId,
                                                             @Field("orderId") String orderId,
                                                             @Field("carFrameNumber") String carFrameNumber);

    /**
     * 是否安装GPS
     */
    @FormUrlEncoded
    @POST("/bapp/order/gpsInstallStatus")
    Observable<BaseBean<DataListBean<WhetherGpsBean>>> gpsInstallStatus(@Field("orderId") String orderId,
                                                                       @Field("productProgrammeId") String productProgrammeId,
                                                                       @Field("productLargeClassId") String productLargeClassId,
                                                                       @Field("downPayment") String downPayment,
                                                                       @Field("vehicleSalesPrice") String vehicleSalesPrice,
                                                                       @Field("termOfFinancingId") String termOfFinancingId);

    /**
     * GPS厂商
     */
    @POST("/bapp/order/gpsManufacturer")
    Observable<BaseBean<DataListBean<GpsManufacturerBean>>> getGpsManufacturer();

    /**
     * 有线GPS产品
     */
    @FormUrlEncoded
    @POST("/bapp/order/cableProduct")
    Observable<BaseBean<DataListBean<CableProductBean>>> getCableProduct(@Field("orderId") String orderId,
                                                                        @Field("productProgrammeId") String productProgrammeId,
                                                                        @Field("gpsManufacturerId") String gpsManufacturerId,
                                                                        @Field("vehicleSalesPrice") String vehicleSalesPrice,
                                                                        @Field("carModelId") String carModelId,
                                                                        @Field("vehicleTypeId") String vehicleTypeId);

    /**
     * 无线GPS策略
     */
    @FormUrlEncoded
    @POST("/bapp/order/wirelessStrategy")
    Observable<BaseBean<WirelessStrategyBean>> getWirelessStrategy(@Field("orderId") String orderId,
                                                                   @Field("productProgrammeId") String productProgrammeId,
                                                                   @Field("productLargeClassId") String productLargeClassId,
                                                                   @Field("gpsManufacturerId") String gpsManufacturerId,
                                                                   @Field("downPayment") String downPayment,
                                                                   @Field("vehicleSalesPrice") String vehicleSalesPrice,
                                                                   @Field("termOfFinancingId") String termOfFinancingId);

    /**
     * GPS价格区间
     */
    @FormUrlEncoded
    @POST("/bapp/order/gpsPriceRange")
    Observable<BaseBean<GpsPriceRangeBean>> getGpsPriceRange(@Field("orderId") String orderId,
                                                             @Field("productProgrammeId") String productProgrammeId,
                                                             @Field("productLargeClassId") String productLargeClassId,
                                                             @Field("gpsManufacturerId") String gpsManufacturerId,
                                                             @Field("cableProductSchemeId") String cableProductSchemeId,
                                                             @Field("wirelessStrategyId") String wirelessStrategyId,
                                                             @Field("wirelessNum") String wirelessNum,
                                                             @Field("downPayment") String downPayment,
                                                             @Field("vehicleSalesPrice") String vehicleSalesPrice,
                                                             @Field("termOfFinancingId") String termOfFinancingId);

    /**
     * 其他融资项
     */
    @FormUrlEncoded
    @POST("/bapp/order/otherFinancing")
    Observable<BaseBean<DataListBean<OtherFinanceBean>>> getOtherFinancing(@Field("orderId") String orderId,
                                                                          @Field("carFrameNumber") String carFrameNumber,
                                                                          @Field("productProgrammeId") String productProgrammeId,
                                                                          @Field("productLargeClassId") String productLargeClassId,
                                                                          @Field("vehicleTypeId") String vehicleTypeId,
                                                                          @Field("rentTypeId") String rentTypeId,
                                                                          @Field("vehicleSalesPrice") String vehicleSalesPrice,
                                                                          @Field("whetherGpsThawingId") String whetherGpsThawingId,
                                                                          @Field("carModelId") String carModelId,
                                                                          @Field("downPayment") String downPayment,
                                                                          @Field("firstRegistrationDate") String firstRegistrationDate,
                                                                          @Field("cableProductSchemeId") String cableProductSchemeId,
                                                                          @Field("wirelessProductSchemeId") String wirelessProductSchemeId,
                                                                          @Field("wirelessNum") String wirelessNum,
                                                                          @Field("termOfFinancingId") String termOfFinancingId,
                                                                          @Field("operationModeId") String operationModeId);

    /**
     * 平台管理费计算
     *
     * @param data 融资试算参数 json
     */
    @FormUrlEncoded
    @POST("/bapp/order/platformManagementFee")
    Observable<BaseBean<CalPlatformFeeRespBean>> findPlatformManagementFee(@Field("data") String data);

    /**
     * 其他融资试算（校验）
     *
     * @param data 融资试算参数 json
     */
    @FormUrlEncoded
    @POST("/bapp/order/otherFinancingTrial")
    Observable<BaseBean> otherFinancingTrial(@Field("data") String data);
}
