/*
 * Declares message-notice calls for one msgUser: unread counts per category, a paged list for one
 * category, and a read-state update keyed only by msgUser.
 */
package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.home.MsgCategory;
import com.sydavel.fbb.bean.home.MsgDetail;
import com.sydavel.fbb.net.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * These paths have no leading slash, so Retrofit resolves them under the base URL's path. The
 * other interfaces use a leading slash, which resolves from the host root.
 */
public interface MsgApi {

    @FormUrlEncoded
    @POST("messageNotice/queryNoReadMessageNoticeCountList")
    Observable<BaseBean<List<MsgCategory>>> getMsgCategory(@Field("msgUser") String msgUser,
                                                     @Field("isGroup") String isGroup);

    @FormUrlEncoded
    @POST("messageNotice/queryMessageNoticeList")
    Observable<BaseBean<List<MsgDetail>>> getMsgList(@Field("msgUser") String msgUser,
                                                     @Field("msgCategory") String msgCategory,
                                                     @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * BaseBean<Void> means no payload is read, so only the envelope's status matters.
     */
    @FormUrlEncoded
    @POST("messageNotice/updateMsgOneKeyRead")
    Observable<BaseBean<Void>> handleMsgReaded(@Field("msgUser") String msgUser);
}
