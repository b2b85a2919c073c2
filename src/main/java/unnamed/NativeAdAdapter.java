/*
 * Contract for one ad network's native ad inside the mediation layer. It lets the caller set the
 * callback and video listeners, bind the ad into host views, load it and release it without
 * knowing which network serves it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hling.sdk.HlNativeAdView;
import com.hling.sdk.listener.HlNativeAdCallBackListener;
import com.hling.sdk.listener.HlNativeVideoListener;

import java.util.List;

/** One network's native ad as the mediation layer drives it. */
public interface NativeAdAdapter {
    void setCallBackListener(HlNativeAdCallBackListener callBackListener);

    void setVideoListener(HlNativeVideoListener videoListener);

    void bindAdView(Context context, HlNativeAdView dislikeAdView, ViewGroup contentAdView, List<View> clickableViews);

    void loadAd();

    void release();
}
