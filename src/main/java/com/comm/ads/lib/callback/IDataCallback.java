package com.comm.ads.lib.callback;

/** Told the loaded ad, or why none loaded. */
public interface IDataCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
