/*
 * Holds two separate checks on the meteorogram module. opensWithNoCity starts a back end on an
 * empty temporary folder and opens the page through QjWeatherGraphicService with an empty city
 * code. It builds the activity from the captured intent, runs the looper for about two seconds,
 * and expects the page to stay open with its seek view visible. The second test writes a
 * WeatherBean holding one life index to a Parcel, reads it back through CREATOR, and checks that
 * the index name is still there.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import com.comm.common_res.entity.weather.WeatherBean;
import com.dravato.weather.main.banner.QjLivingEntity;
import com.module.meteorogram.R;
import com.module.meteorogram.activity.QjWeatherGraphicActivity;
import com.service.graphic.QjWeatherGraphicService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigHolder;
import unnamed.GsonHelper;
import unnamed.RetrofitManager;
import unnamed.ServiceLocator;

/** The meteorogram page, opened through its service with no current city: it stays open and its frame requests fail on the error path. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WeatherGraphicTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stop() {
        System.clearProperty("stub.server");
    }

    @Test
    public void opensWithNoCity() throws Exception {
        // The folder stays empty, so no request has a file to be served from.
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherGraphicService service = ServiceLocator.getInstance().getService(QjWeatherGraphicService.class);
        assertNotNull("the meteorogram module serves its page", service);
        // An empty city code is passed, and the page is still expected to open.
        service.openWeatherGraphic(host, "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(QjWeatherGraphicActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(QjWeatherGraphicActivity.class, intent).setup().get();
        // the requests come back 404 (no data) and take the error path
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of 100 ms looper time plus 100 ms real sleep, about two seconds in
            // all, give the failing responses time to arrive and be handled.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertFalse(page.isFinishing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.minWaterSeekView).getVisibility());
    }

    @Test
    public void theWeatherKeepsItsLifeIndexesThroughAParcel() {
        WeatherBean weather = new WeatherBean();
        weather.living = new ArrayList<>();
        // The entity is built from JSON through GsonHelper, and only its name is set.
        weather.living.add((QjLivingEntity) GsonHelper.fromJson("{\"name\": \"穿衣\"}", QjLivingEntity.class));
        Parcel parcel = Parcel.obtain();
        weather.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at the end of the data, so it must be rewound to 0
        // before reading.
        parcel.setDataPosition(0);
        assertEquals("穿衣", WeatherBean.CREATOR.createFromParcel(parcel).living.get(0).name);
        // The parcel is recycled only after the read, which returns it to its pool.
        parcel.recycle();
    }
}
