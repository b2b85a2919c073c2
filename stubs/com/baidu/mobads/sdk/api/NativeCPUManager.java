// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;

/** Content-feed requests report an error (no fill) on the main thread. */
public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public interface DataPostBackListener {
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String msg, int code);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBack);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    /**
     * Unlike the real SDK, it fetches nothing: it ignores its arguments and posts onAdError with
     * 204 on the main thread.
     */
    public void loadAd(int page, int channelId, boolean isMore) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no fill", 204));
        }
    }
}
