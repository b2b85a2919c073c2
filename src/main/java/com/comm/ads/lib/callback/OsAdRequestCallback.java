package com.comm.ads.lib.callback;

/** Told why an ad request brought no ad. */
public interface OsAdRequestCallback {
    void onError(int code, String message);
}
