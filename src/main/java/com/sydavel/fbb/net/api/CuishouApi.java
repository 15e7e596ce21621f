/*
 * Declares the Retrofit endpoints for overdue-loan collection: collection order and tab lists,
 * overdue customers, face-signed repayment plans and records, insurance loss records, contacts and
 * remarks, repayment consulting, and QR-code repayment. Each method turns its arguments into a
 * POST to a path resolved from the host root, because every path starts with a slash. Each returns
 * an RxJava Observable of the server's BaseBean envelope. Lookups are keyed by an order code, sent
 * as appCode or as applicationNumber depending on the endpoint, and list calls page with pageNo
 * and pageSize.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.DataListBean;
import com.sydavel.fbb.bean.collection2.CollectionSearchBean;
import com.sydavel.fbb.bean.collection2.ListInforBean;
import com.sydavel.fbb.bean.collection2.ListInforTabBean;
import com.sydavel.fbb.bean.collection2.LogRemarkBean;
import com.sydavel.fbb.bean.collection2.RepaymentConsultBean;
import com.sydavel.fbb.bean.collection2.RequestAttachBean;
import com.sydavel.fbb.bean.cuishou.AllRepaymentListBean;
import com.sydavel.fbb.bean.cuishou.CustomerInforBean;
import com.sydavel.fbb.bean.cuishou.DelayCustomerInforBean;
import com.sydavel.fbb.bean.cuishou.DelayInforBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionListDetailBean;
import com.sydavel.fbb.bean.cuishou.FaceCollectionQrBean;
import com.sydavel.fbb.bean.cuishou.InsuranceAttachmentItemBean;
import com.sydavel.fbb.bean.cuishou.InsuranceInfoItemBean;
import com.sydavel.fbb.bean.cuishou.InsuranceRecordBean;
import com.sydavel.fbb.bean.cuishou.PhoneInfoCateBean;
import com.sydavel.fbb.bean.cuishou.PhoneRemarkBean;
import com.sydavel.fbb.bean.cuishou.ReceiveListBean;
import com.sydavel.fbb.bean.cuishou.RepaymentBean;
import com.sydavel.fbb.bean.cuishou.SearchItemBean;
import com.sydavel.fbb.bean.home.OverdueCustomer;
import com.sydavel.fbb.bean.home.OverdueCustomerDetail;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method is form-encoded except collectionRouter. Every result arrives as a BaseBean whose
 * payload is a single bean, a List, or a DataListBean.
 */
public interface CuishouApi {

    /**
     * The argument named orderNo is sent under the form key appCode, so callers must pass the
     * order's app code here; the server sees only the key.
     */
    @FormUrlEncoded
    @POST("/collection/queryCollectioninfo")
    Observable<BaseBean<DataListBean<DelayInforBean>>> getDelayInfor(@Field("appCode") String orderNo);

    @POST("/collection/router")
    Observable<BaseBean<DataListBean<DelayCustomerInforBean>>> collectionRouter();

    @FormUrlEncoded
    @POST("/collection/queryCollectionOrderInfo")
    Observable<BaseBean<List<ListInforBean>>> getListInfor(@Field("appCode") String appCode,
                                                            @Field("type") String type);

    /**
     * 逾期客户列表
     *
     * @param condition 传递时必需，不管是空时也一样
     */
    @FormUrlEncoded
    @POST("/collection/searchSalesOverdueList")
    Observable<BaseBean<List<OverdueCustomer>>> getOverdueCustomerList(@Field("salesId") String salesId,
                                                                       @Field("condition") String condition,
                                                                       @Field("pageNo") int pageNo,
                                                                       @Field("pageSize") int pageSize);

    /**
     * Keyed only by appCode, yet the payload is a List of OverdueCustomerDetail, so callers handle
     * zero, one or several entries.
     */
    @FormUrlEncoded
    @POST("/collection/querySaleOverdueInfoDetail")
    Observable<BaseBean<List<OverdueCustomerDetail>>> getOverdueDetail(@Field("appCode") String appCode);

    /**
     * The argument names differ from the wire keys: condition is sent as paramContent and id as
     * paramType. The int paging values are written in decimal, so pageNo 2 and pageSize 20 become
     * pageNo=2&pageSize=20.
     */
    @FormUrlEncoded
    @POST("/collection/searchCollection")
    Observable<BaseBean<DataListBean<SearchItemBean>>> searchCollection(@Field("paramContent") String condition,
                                                                        @Field("paramType") String id,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);


    /**
     * The argument named empCode is posted under the key type, and no other field is sent.
     */
    @FormUrlEncoded
    @POST("/collection/customerrouter")
    Observable<BaseBean<List<ListInforTabBean>>> getTabList(@Field("type") String empCode);

    /*面签*/

    /**
     * 基本信息（面签逾期第一）
     */
    @FormUrlEncoded
    @POST("/repayment/info")
    Observable<BaseBean<FaceCollectionBean>> getFaceCollectionInfor(@Field("appCode") String appCode);

    /**
     * 还款计划列表（面签逾期第二）
     */
    @FormUrlEncoded
    @POST("/repayment/plan")
    Observable<BaseBean<List<FaceCollectionListBean>>> getFaceCollectionList(@Field("appCode") String appCode);

    /**
     * 还款计划详情（面签逾期第二部分）
     */
    @FormUrlEncoded
    @POST("/repayment/detailed")
    Observable<BaseBean<FaceCollectionListDetailBean>> getFaceCollectionListDetail(@Field("appCode") String appCode,
                                                                                   @Field("periods") String periods);

    /**
     * Filters the repayment record list by customer name, date and status, and pages it. Passing
     * null for a filter drops that key from the body, which is not the same as sending an empty
     * string.
     */
    @FormUrlEncoded
    @POST("/repayment/paymentRecord")
    Observable<BaseBean<List<AllRepaymentListBean>>> getAllRepayment(@Field("customerName") String customerName,
                                                                     @Field("date") String date,
                                                                     @Field("status") String status,
                                                                     @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * Pages the payment detail of one order, identified by appCode.
     */
    @FormUrlEncoded
    @POST("/repayment/paymentDetail")
    Observable<BaseBean<List<ReceiveListBean>>> getReceiveList(@Field("appCode") String appCode,
                                                               @Field("pageNo") int pageNo,
                                                               @Field("pageSize") int pageSize);

    /**
     * The results reuse the AttachmentBean type from the db.record package, so a change to that
     * bean affects both this response and that package.
     */
    @FormUrlEncoded
    @POST("/collection/queryCollectionOrderAttachment")
    Observable<BaseBean<List<AttachmentBean>>> getCustomerAttachMent(@Field("appCode") String appCode);

    /**
     * Unlike the /collection endpoints, which are keyed by appCode, this /bapp one takes the order
     * under applicationNumber, as do the other /bapp/collection calls.
     */
    @FormUrlEncoded
    @POST("/bapp/collection/suppleReqAnnex")
    Observable<BaseBean<List<RequestAttachBean>>> requestAttach(@Field("applicationNumber") String applicationNumber);
    
    /*小蜜蜂部分*/

    /**
     * 电销催收客户信息查询
     */

    @FormUrlEncoded
    @POST("/bapp/collection/customerInfo")
    Observable<BaseBean<List<CustomerInforBean>>> getCustomerInfor(@Field("applicationNumber") String applicationNumber);

    /**
     * 催收查询列表
     */
    @FormUrlEncoded
    @POST("/collection/customer/list")
    Observable<BaseBean<List<CollectionSearchBean>>> getCustomerSearchList(@Field("condition") String condition, @Field("pageNo") int pageNo,
                                                                           @Field("pageSize") int pageSize);

    /**
     * 催收保险记录列表
     */
    @FormUrlEncoded
    @POST("/collection/queryLosslist")
    Observable<BaseBean<DataListBean<InsuranceRecordBean>>> queryLosslist(@Field("appCode") String appCode);

    /**
     * 催收保险记录基本信息和衍生信息
     */
    @FormUrlEncoded
    @POST("/collection/querylossinfo")
    Observable<BaseBean<DataListBean<InsuranceInfoItemBean>>> querylossinfo(@Field("appCode") String appCode,
                                                                            @Field("lossId") String lossId);

    /**
     * 催收保险记录附件基本信息
     */
    @FormUrlEncoded
    @POST("/collection/querylossattachmentinfo")
    Observable<BaseBean<DataListBean<InsuranceAttachmentItemBean>>> querylossattachmentinfo(@Field("appCode") String appCode,
                                                                                            @Field("lossId") String lossId);

    /**
     * 小蜜蜂通讯录查询
     */

    @FormUrlEncoded
    @POST("/bapp/collection/phoneInfo")
    Observable<BaseBean<List<PhoneInfoCateBean>>> phoneInfo(@Field("applicationNumber") String applicationNumber);

    /**
     * Fetches the phone remarks for the order given by applicationNumber, which is the only field
     * posted.
     */
    @FormUrlEncoded
    @POST("/bapp/collection/phoneRemark")
    Observable<BaseBean<List<PhoneRemarkBean>>> getPhoneRemark(@Field("applicationNumber") String applicationNumber);

    /**
     * 催收备注接口
     */
    @FormUrlEncoded
    @POST("/collection/remark")
    Observable<BaseBean<List<LogRemarkBean>>> getLogRemarks(@Field("appCode") String appCode);


    /**
     * 小蜜蜂还款计划
     */
    @FormUrlEncoded
    @POST("/bapp/collection/repayMent")
    Observable<BaseBean<RepaymentBean>> getPlanList(@Field("applicationNumber") String applicationNumber, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取二维码接口
     */
    @FormUrlEncoded
    @POST("/bapp/appRepay/qrCode")
    Observable<BaseBean<FaceCollectionQrBean>> getQrcode(@Field("applicationNumber") String applicationNumber, @Field("shouldRepayAmount") String shouldRepayAmount, @Field("confirmAmount") String confirmAmount
            , @Field("payType") String payType);

    /**
     * 继续扫码
     */
    @FormUrlEncoded
    @POST("/bapp/appRepay/conOperation")
    Observable<BaseBean<FaceCollectionQrBean>> continueQrcode(@Field("appOrderNumber") String appOrderNumber);


    /**
     * 还款咨询
     */
    @FormUrlEncoded
    @POST("/collection/paymentSchedule")
    Observable<BaseBean<RepaymentConsultBean>> repaymentConsult(@Field("appCode") String appCode, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

}
