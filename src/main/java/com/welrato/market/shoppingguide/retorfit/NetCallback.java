package com.welrato.market.shoppingguide.retorfit;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a parsed body to onSuccess, and anything else (HTTP error, empty
 * body, network failure) to onError with a message.
 */
public abstract class NetCallback<T> implements Callback<T> {

    private static final String TAG = "NetCallback";

    public abstract void onSuccess(T response);

    public void onError(String msg) {
        Log.e(TAG, "onError: " + msg);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(body);
        } else {
            onError("HTTP " + response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t.getMessage());
    }
}
