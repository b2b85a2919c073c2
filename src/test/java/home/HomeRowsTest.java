/*
 * Starts from the agreement flow into QjMainActivity with one followed default city and the
 * repository's example back-end data. It then finds the city's weather page and its RecyclerView
 * and checks the rows by view type. Setup resets the followed cities to that one city before each
 * test. Home15DayRowTest reuses startBackend and weatherPage. After the rows are found, the test
 * drains the activities started earlier, taps the air quality row and the first alert, and reads
 * each started Intent to check which page it opens.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.dravato.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;
import com.dravato.weather.main.adapter.QjMultiTypeAdapter;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.dravato.weather.main.holder.item.QjHome15DayHolder;
import com.dravato.weather.main.holder.item.QjHome24HourHolder2;
import com.dravato.weather.main.holder.item.QjHome3DayHolder;
import com.dravato.weather.main.holder.QjHomeItemHolder;
import com.dravato.weather.main.holder.item.QjHomeAirQualityHolder;
import com.dravato.weather.main.holder.item.QjSurroundingCityItemHolder;
import com.dravato.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.ConfigHolder;
import unnamed.RetrofitManager;
import user.AgreeStartTest;

/**
 * From the app's start with a followed city, the city's home page shows its 24-hour, 3-day, 15-day and air quality
 * rows in their own holders, and tapping the air quality row opens the air quality page; the back end's surroundings
 * show in their row, its news in the news row, and its two alerts in the real-time card, whose alert opens the alert page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeRowsTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        // Removes every followed city and inserts one, of city type 2 and default, so the home
        // page has exactly one city backed by example data.
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        // The city uses the area code whose example data the page loads.
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("Beijing");
        city.setCityType(2);
        city.setIsDefault(1);
        db.insertCity(city);
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Depth-first search over the manager's fragments, then each fragment's child manager; returns
     * the first QjWeatherFragment that already has a view, skipping pages not yet created, or null
     * when none is found.
     */
    static QjWeatherFragment weatherPage(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof QjWeatherFragment && fragment.getView() != null) {
                return (QjWeatherFragment) fragment;
            }
            QjWeatherFragment inner = weatherPage(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Lays the whole list out, so that every row has its holder. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int viewType) {
        // Measures and lays out the list at 1080 by 30000 on every call, then maps the view type
        // to an adapter position with the adapter's getPosition; a negative position means there
        // is no row of that type, and null is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        int position = ((com.dravato.weather.main.adapter.QjMultiTypeAdapter) list.getAdapter()).getPosition(viewType);
        return position < 0 ? null : list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theCityPageShowsItsRows() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        assertEquals(QjMainActivity.class.getName(), main.getClass().getName());
        QjWeatherFragment page = null;
        RecyclerView list = null;
        // Polls until the air quality row (404) has a holder, with up to 300 passes of a 50 ms
        // sleep and 200 ms of looper time; each pass finds the page and list again.
        for (int i = 0; i < 300 && (list == null || row(list, 404) == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            page = weatherPage(((FragmentActivity) main).getSupportFragmentManager());
            list = page == null ? null : page.requireView().findViewById(com.dravato.weather.R.id.weather_fragment_recyclerview);
        }
        assertNotNull("the home page shows the city's weather page", list);
        // Collects every row's view type, for example " 1 401 402", used only in the failure
        // message of the next assert.
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.append(' ').append(list.getAdapter().getItemViewType(i));
        }
        assertNotNull("the 24-hour row among" + types, row(list, 401));

        assertEquals(QjHome24HourHolder2.class, row(list, 401).getClass());
        assertEquals(QjHome3DayHolder.class, row(list, 402).getClass());
        assertEquals(QjHome15DayHolder.class, row(list, 403).getClass());
        RecyclerView.ViewHolder air = row(list, 404);
        assertEquals(QjHomeAirQualityHolder.class, air.getClass());

        // Empties the queue of started intents, so the next one read is the one the tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the pages the start opened before
        }
        air.itemView.performClick();
        // The click's work runs on the paused main looper, so the looper is idled before the
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("tapping the air quality row opens a page", next);
        assertEquals(QjAirQualityActivity.class.getName(), next.getComponent().getClassName());

        // View types 22, 7 and 1 are the surroundings, news and real-time rows this test expects.
        RecyclerView.ViewHolder around = row(list, 22);
        assertEquals(QjSurroundingCityItemHolder.class, around.getClass());
        // Looks for a place name from the example data among all the texts in the row.
        assertTrue("the surroundings row shows the back end's places", texts(around.itemView).contains("海淀"));
        assertEquals(QjWeatherComNewsItemHolder.class, row(list, 7).getClass());
        assertNotNull("the news row hands its list to the page's scrolling",
                ((QjMultiTypeAdapter) list.getAdapter()).getCurrentChildRecyclerView());

        // The alert container inside the real-time card holds one child per alert.
        ViewGroup alerts = ((QjHomeItemHolder) row(list, 1)).itemView.findViewById(com.dravato.weather.R.id.home_item_viewflipper_tmp);
        assertEquals("the real-time card shows the back end's two alerts", 2, alerts.getChildCount());
        Thread.sleep(1000); // a tap within 800 ms of the last is ignored
        alerts.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        next = shadowOf(main).getNextStartedActivity();
        assertNotNull("tapping the alert opens a page", next);
        assertEquals(QjAlertWarnDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Concatenates, depth-first, the text of every TextView under view, each followed by a
     * newline; views that are neither a TextView nor a ViewGroup add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
