/*
 * Adds the web fragment to a bare activity, finds its WebView by walking the view tree, and takes
 * the object registered under the NativeBridge name. It then drives the bridge the way a page
 * would. A null call comes first, then storageSet of a key, then storageGet naming a callback. The
 * test checks that the last evaluated script calls that callback with the stored value and a
 * success code.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.dravato.weather.webview.fragment.QjWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import unnamed.NativeBridge;
import unnamed.WebViewProvider;

/** The weather module's web tab holds a web view whose bridge stores and reads back a page's values. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebBridgeTest {
    @Test
    public void thePageStoresAValueAndReadsItBackThroughTheBridge() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjWebViewFragment tab = new QjWebViewFragment();
        // commitNow attaches the fragment synchronously, so its view exists when the tree is
        // searched.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();

        WebView webView = findWebView(tab.getView());
        assertNotNull(webView);
        ShadowWebView shadow = shadowOf(webView);
        NativeBridge bridge = (NativeBridge) shadow.getJavascriptInterface(WebViewProvider.NATIVE_BRIDGE_NAME);
        // The null call comes first and must not stop the two calls after it from taking effect.
        bridge.callNativeFunction(null);
        bridge.callNativeFunction("{\"function\":\"storageSet\",\"params\":{\"key\":\"city\",\"value\":\"Beijing\"}}");
        bridge.callNativeFunction("{\"function\":\"storageGet\",\"params\":{\"key\":\"city\",\"callbackMethod\":\"onCity\"}}");
        // Lets any work the bridge posted to the main looper run before the last evaluated script
        // is read.
        ShadowLooper.idleMainLooper();

        assertEquals("javascript:onCity('{\"value\":\"Beijing\",\"__code__\":\"0\",\"__message__\":\"SUCCESS\"}')",
                shadow.getLastEvaluatedJavascript());
    }

    /**
     * A depth-first search that returns the first WebView found, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
