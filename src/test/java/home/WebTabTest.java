/*
 * Checks that a configuration fetched from the back end makes one main tab a web page and that the
 * page's JavaScript bridge answers. Setup copies the example data, serves a small HTML page and
 * overwrites the fetched config so it points at that page and switches the activity tab on. The
 * page URL contains the server's port, so both files are written only after the server starts. The
 * test finds the web view, checks its loaded URL and calls the bridge.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.webview.fragment.QjWebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import unnamed.NativeBridge;
import unnamed.WebViewProvider;

import user.AgreeStartTest;

/** With the activity tab switched on, the config's web page is the tab; its bridge answers the page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebTabTest {

    /**
     * Full URL of the served page, built from the server's port and compared with the web view's
     * last loaded URL.
     */
    private String page;

    @Before
    public void startBackend() throws Exception {
        Path data = Files.createTempDirectory("webtab");
        Path from = Paths.get("stubs/backend/example-data");
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.equals(from)) Files.copy(file, data.resolve(from.relativize(file).toString()));
            }
        }
        // The server is given the directory before the page and config exist; the test relies on
        // files written afterwards being served when requested.
        int port = backend.BackendServer.start(data.toFile(), 0);
        String server = "http://127.0.0.1:" + port + "/";
        page = server + "web/page.html";
        Files.createDirectories(data.resolve("web"));
        Files.write(data.resolve("web/page.html"), "<html><body>web tab</body></html>".getBytes(StandardCharsets.UTF_8));
        // The config puts the page URL under globalEntity and sets activityTab to 1 under
        // switchEntity, with the field names kept exactly as given.
        Files.write(data.resolve("weather/config/fetch.json"), ("{\"@@data\": {\"globalEntity\": {\"apgu\": \"" + page
                + "\"}, \"switchEntity\": {\"activityTab\": 1}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.server", server);
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Depth-first search that tests a view before its children and returns the first WebView
     * found; it returns null if the tree holds none, including for a null root, since instanceof
     * is false for null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theWebTabLoadsTheConfiguredPage() throws Exception {
        AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        // Twenty idle rounds let the first run fetch and store the configuration before the main
        // activity is built again.
        for (int i = 0; i < 20; i++) AddedCityWeatherTest.idle();
        // the main page opened again takes the fetched configuration's tabs
        Activity main = Robolectric.buildActivity(QjMainActivity.class).setup().get();
        for (int i = 0; i < 10; i++) AddedCityWeatherTest.idle();
        QjWebViewFragment tab = null;
        // Only the activity's top-level fragments are searched; the last web fragment found is
        // kept.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjWebViewFragment) tab = (QjWebViewFragment) fragment;
        }
        assertNotNull("the activity tab is the web page", tab);
        WebView webView = findWebView(tab.getView());
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(page, shadow.getLastLoadedUrl());
        // Looks the bridge up by the name the app registers it under; the cast fails if a
        // different object is registered there.
        NativeBridge bridge = (NativeBridge) shadow.getJavascriptInterface(WebViewProvider.NATIVE_BRIDGE_NAME);
        // Asks storageGet for the key "none" with the callback onValue, so the answer is expected
        // as a javascript: call of that function.
        bridge.callNativeFunction("{\"function\":\"storageGet\",\"params\":{\"key\":\"none\",\"callbackMethod\":\"onValue\"}}");
        AddedCityWeatherTest.idle();
        // Only the start of the evaluated script is checked, so the test passes whatever value, or
        // lack of one, the call carries.
        assertTrue(shadow.getLastEvaluatedJavascript(), shadow.getLastEvaluatedJavascript().startsWith("javascript:onValue("));
    }
}
