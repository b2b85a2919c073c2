// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.sdk.listener;

public interface HlNativeVideoListener {
    void onVideoStart();

    void onVideoComplete();
}
