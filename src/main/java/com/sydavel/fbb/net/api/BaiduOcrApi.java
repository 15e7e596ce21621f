package com.sydavel.fbb.net.api;

import com.sydavel.fbb.bean.baiduocr.BankOcrBean;
import com.sydavel.fbb.bean.baiduocr.IdOcrBean;
import com.sydavel.fbb.bean.baiduocr.LicenseOcrBean;
import com.sydavel.fbb.bean.baiduocr.OcrTokenBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Baidu OCR. Callers pass the full service URL (kept by RetrofitUrlManager.setUrlNotChange), the
 * Base64 image and the access token; the answers are Baidu's own JSON, not a BaseBean.
 */
public interface BaiduOcrApi {

    /**
     * The access token the OCR calls send, from Baidu's OAuth endpoint with the app's API key and
     * secret key (grant type "client_credentials").
     */
    @POST
    Observable<OcrTokenBean> getToken(@Url String url, @Query("grant_type") String grantType,
                                      @Query("client_id") String apiKey, @Query("client_secret") String secretKey);

    /**
     * @param side "front" or "back"
     */
    @FormUrlEncoded
    @POST
    Observable<IdOcrBean> ocrId(@Url String url, @Field("image") String image,
                                @Field("id_card_side") String side, @Query("access_token") String token);

    @FormUrlEncoded
    @POST
    Observable<BankOcrBean> ocrBank(@Url String url, @Field("image") String image,
                                    @Query("access_token") String token);

    @FormUrlEncoded
    @POST
    Observable<LicenseOcrBean> ocrLicense(@Url String url, @Field("image") String image,
                                          @Query("access_token") String token);
}
