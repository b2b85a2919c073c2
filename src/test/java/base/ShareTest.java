/*
 * Tests the share feature through the QjShareServerDelegate found by ServiceLocator, with a local
 * back end serving the example data. One test passes a QjShareEntity, follows the intent to
 * QjShareActivity and checks the weather card and share menu. Another sends a ShareEntity with a
 * bitmap and records the callback order, which ends in an error because Robolectric has no app to
 * share to. The last opens the share page from QjTestActivity, where no weather is given and the
 * weather card is hidden.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.jalriria.component.share.R;
import com.jalriria.component.share.activity.QjShareActivity;
import com.jalriria.component.share.test.QjTestActivity;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ServiceLocator;
import unnamed.ShareCallback;
import unnamed.ShareEntity;

/** Share: the share service opens the share page with the weather and its share menu; a share goes to the share SDK. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Every test uses this lookup, so a missing route fails with a clear message instead of a
     * NullPointerException.
     */
    private static QjShareServerDelegate service() {
        QjShareServerDelegate service = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
        assertNotNull("the share service is found by its route", service);
        return service;
    }

    @Test
    public void sharePageShowsTheWeatherAndTheShareMenu() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjShareEntity weather = new QjShareEntity();
        // These values go on the page as given; the assertions compare the city name and
        // temperature text character for character.
        weather.cityName = "北京";
        weather.temperature = "27°";
        weather.aqi = "58";
        weather.skycon = "CLEAR_DAY";
        weather.skyconDesc = "晴";
        weather.date = "06-01";
        weather.wind = "南风2级";
        service().share(host, weather);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the service opens the share page", intent);
        assertEquals(QjShareActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(QjShareActivity.class, intent).setup().get();
        // Idles a full second of looper time, so the page's posted work has run before its views
        // are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The weather card is visible here because a weather entity was passed; without one the
        // last test expects it GONE.
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_weather_clyt).getVisibility());
        assertEquals("北京", ((TextView) page.findViewById(R.id.share_weather_cityname)).getText().toString());
        assertEquals("27°", ((TextView) page.findViewById(R.id.share_weather_temp)).getText().toString());
        // Both entries of the share menu, share_wx_llyt and share_qq_llyt, must be shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_wx_llyt).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.share_qq_llyt).getVisibility());
    }

    @Test
    public void aShareGoesToTheShareSdkWhichHasNoAppToShareTo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        ShareEntity entity = new ShareEntity();
        entity.setActivity(host);
        // Share type 1 appears in each recorded event, so the list shows which type each callback
        // reported.
        entity.setShareType(1);
        // A 20×20 bitmap is what gets shared; the expected events show it reached the SDK.
        entity.setBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        entity.setCallback(new ShareCallback() {
            @Override
            public void onStart(int shareType) {
                events.add("start " + shareType);
            }

            @Override
            public void onResult(int shareType) {
                events.add("result " + shareType);
            }

            @Override
            public void onError(int shareType, Throwable throwable) {
                events.add("error " + shareType);
            }

            @Override
            public void onCancel(int shareType) {
                events.add("cancel " + shareType);
            }
        });
        // This overload takes a ShareEntity, not a QjShareEntity, and sends the share directly
        // without opening the page.
        service().share(entity);
        ShadowLooper.idleMainLooper();
        // Exactly two events in order: onStart, then onError; neither onResult nor onCancel may be
        // called.
        assertEquals("[start 1, error 1]", events.toString());
    }

    @Test
    public void testPageOpensTheSharePage() {
        Activity page = Robolectric.buildActivity(QjTestActivity.class).setup().get();
        page.findViewById(R.id.share_test_open).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(QjShareActivity.class.getName(), intent.getComponent().getClassName());
        Activity share = Robolectric.buildActivity(QjShareActivity.class, intent).setup().get();
        // No weather entity came with this intent, so the card is GONE rather than shown empty.
        assertEquals("without weather the weather card is hidden",
                View.GONE, share.findViewById(R.id.share_weather_clyt).getVisibility());
        // The page must stay open without weather data, not finish itself.
        assertTrue(!share.isFinishing());
    }
}
