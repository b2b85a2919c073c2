/*
 * A single static KsSplashScreenAd slot shared across the process; it stays null until something
 * assigns it.
 */
package unnamed;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdHolder {
    public static KsSplashScreenAd splashAd;
}
