package unnamed;

import com.hling.sdk.listener.HlNativeResponseImpl;

/** What a native-ad loader tells the mediation layer: a response with its price, or an error. */
public interface NativeAdLoadListener {
    void onAdLoaded(HlNativeResponseImpl response, String adSource, WeatherInfo slot, int price);

    void onAdError(String errorMsg, int errorCode, String adSource, WeatherInfo slot);
}
