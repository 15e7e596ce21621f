/*
 * Retrofit endpoints for the loan request, every one a form-encoded POST that answers with a
 * BaseBean-wrapped payload as an RxJava Observable. A request's detail comes back as a LoanBean,
 * and the submit sends data back as one JSON text field.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.loan.LoanCustomer;
import com.sydavel.fbb.bean.loan.LoanModel;
import com.sydavel.fbb.db.loan.LoanBean;
import com.sydavel.fbb.db.record.AttachmentBean;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 请款: customers waiting for a loan request, one request's detail, its loan modes and
 * attachments, and the submit.
 */
public interface RequestLoanApi {

    /**
     * Paged search, with the key text, page number and page size sent as form fields.
     */
    @FormUrlEncoded
    @POST("/bapp/loan/customers")
    Observable<BaseBean<List<LoanCustomer>>> searchLoanCustomers(@Field("key") String key, @Field("pageNo") int pageNo,
                                                                @Field("pageSize") int pageSize);

    /**
     * Returns the same LoanBean type that submitLoanInfo later expects, serialised to JSON in its
     * data field.
     */
    @FormUrlEncoded
    @POST("/bapp/loan/detail")
    Observable<BaseBean<LoanBean>> queryLoanDetail(@Field("appCode") String appCode);

    /**
     * 放款模式
     */
    @FormUrlEncoded
    @POST("/bapp/loan/loanModels")
    Observable<BaseBean<List<LoanModel>>> queryLoanModels(@Field("appCode") String appCode);

    /**
     * appCode is a Long here but a String in the other calls; either way Retrofit writes it into
     * the form body as text.
     */
    @FormUrlEncoded
    @POST("/bapp/loan/attachments")
    Observable<BaseBean<List<AttachmentBean>>> queryLoanAttachmentList(@Field("appCode") Long appCode,
                                                                       @Field("loanModel") String loanModel);

    /**
     * @param data the whole LoanBean as JSON
     */
    @FormUrlEncoded
    @POST("/bapp/loan/submit")
    Observable<BaseBean<Void>> submitLoanInfo(@Field("data") String data);
}
