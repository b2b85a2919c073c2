// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.sdk.listener;

import android.app.Activity;

public interface HlNativeAdInfo {
    void bindAdListener();

    void bindDislike(Activity activity);

    void render();

    void destroy();
}
