/*
 * Robolectric tests check that each ad loader reports a failed load on its listener and does
 * nothing else. Each loader gets an activity and a slot with its area code and province set.
 * recorder builds a dynamic proxy of a listener interface that logs each called method's name into
 * calls and returns null. After the main looper runs its queued work, each test expects exactly
 * one onAdError call. The splash loader starts in its constructor; the others start with loadAd.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdCallback4;
import unnamed.AdInteractionListener;
import unnamed.CsjSplashAdLoader;
import unnamed.GdtInterstitialAdapter;
import unnamed.KuaishouNativeAd;
import unnamed.KuaishouRewardAd;
import unnamed.NativeAdLoadListener;
import unnamed.RewardAdListener;
import unnamed.VideoAdListener;
import unnamed.WeatherInfo;

/**
 * The ad networks' loaders, asked for an ad the way the mediation layer asks (slot: app id, code id, floor),
 * get no fill from the SDK stand-ins and report it on the listener's error path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadersNoFillTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private WeatherInfo slot;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        slot = new WeatherInfo();
        slot.areaCode = "5001";
        slot.province = "9001";
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every call through the proxy is logged, including toString or equals, so any extra call
        // breaks the exact-list check. Returning null from a method with a primitive return type
        // would throw.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add(m.getName());
            return null;
        });
    }

    @Test
    public void splashReportsNoAd() {
        new CsjSplashAdLoader(activity, slot, new FrameLayout(activity), recorder(RewardAdListener.class));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onAdError"), calls);
    }

    @Test
    public void rewardVideoReportsNoAd() {
        new KuaishouRewardAd(activity, slot, recorder(AdInteractionListener.class)).loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onAdError"), calls);
    }

    @Test
    public void interstitialReportsNoAd() {
        // Both recorders write into the same calls list. An onAdError from either listener passes,
        // but calls on both would make the list too long.
        new GdtInterstitialAdapter(activity, slot, recorder(AdCallback4.class), recorder(VideoAdListener.class)).loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onAdError"), calls);
    }

    @Test
    public void nativeAdReportsNoAd() {
        new KuaishouNativeAd(activity, slot, recorder(NativeAdLoadListener.class)).loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("onAdError"), calls);
    }
}
