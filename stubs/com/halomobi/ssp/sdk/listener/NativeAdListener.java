// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.listener;

import android.view.View;

import java.util.List;

public interface NativeAdListener {
    void onAdReach(List<NativeResponse> ads, View view);

    void onAdError(String message, int code);
}
