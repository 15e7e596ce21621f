package com.sydavel.fbb.net;

import com.sydavel.fbb.net.exception.ApiException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of an upload: the answer's body on success, the failure otherwise, and the bytes
 * written so far through FileRequestBody.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
        } else {
            onFailure(call, new ApiException(response.code(), response.message()));
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onLoading(long total, long progress);
}
