/*
 * Starts the app through the agreement flow into QjMainActivity, with the followed city and back
 * end that HomeRowsTest sets up. It then polls until the weather page's list holds a 15-day row
 * whose inner list has an adapter. It checks that inner list's adapter type, its fifteen items and
 * its visibility. Last, it checks that the first laid-out day has a chart with a positive line
 * width and a day icon.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.business.widget.QjHome15DayChartView;
import com.dravato.weather.main.adapter.QjHome15DayAdapter;
import com.dravato.weather.main.adapter.QjMultiTypeAdapter;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.dravato.weather.main.holder.item.QjHome15DayHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import user.AgreeStartTest;

/**
 * From the app's start with a followed city whose back end sends 15 days, the home page's 15-day row lists the
 * days, each with its temperature charts and its day and night weather icons.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class Home15DayRowTest {

    @Before
    public void startBackend() throws Exception {
        // Reuses HomeRowsTest's setup: the example-data server, the Retrofit base URL and a single
        // default followed city.
        new HomeRowsTest().startBackend();
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Same layout and lookup as HomeRowsTest.row, fixed to view type 403, which HomeRowsTest
     * checks as the 15-day holder; returns null while that row is absent.
     */
    private static RecyclerView.ViewHolder day15Row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        int position = ((QjMultiTypeAdapter) list.getAdapter()).getPosition(403);
        return position < 0 ? null : list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theRowShowsTheDaysWithTheirIcons() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        RecyclerView list = null;
        RecyclerView days = null;
        // At most 300 passes of a 50 ms sleep and a 200 ms looper step, about 15 s of wall time;
        // each pass looks up the page, list and row again because they can appear or be replaced
        // as the page loads.
        for (int i = 0; i < 300 && (days == null || days.getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            QjWeatherFragment page = HomeRowsTest.weatherPage(((FragmentActivity) main).getSupportFragmentManager());
            list = page == null ? null
                    : page.requireView().findViewById(com.dravato.weather.R.id.weather_fragment_recyclerview);
            RecyclerView.ViewHolder row = list == null ? null : day15Row(list);
            days = row instanceof QjHome15DayHolder ? ((QjHome15DayHolder) row).getBinding().rv15Day : null;
        }
        assertNotNull("the home page shows the 15-day row", days);
        assertEquals(QjHome15DayAdapter.class, days.getAdapter().getClass());
        assertEquals("the back end's 15 days", 15, days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, days.getVisibility());

        // Lays the outer list out again now that the inner list has its adapter, so the inner list
        // gets a layout pass and has day children.
        day15Row(list);
        assertTrue("the row lays out its days", days.getChildCount() > 0);
        View day = days.getChildAt(0);
        QjHome15DayChartView chart = day.findViewById(com.dravato.weather.R.id.tempChartView);
        assertTrue("the day's chart has its line width", chart.getLineWidth() > 0);
        ImageView icon = day.findViewById(com.dravato.weather.R.id.iv_icon_day);
        assertNotNull("the day shows its weather icon", icon.getDrawable());
    }
}
