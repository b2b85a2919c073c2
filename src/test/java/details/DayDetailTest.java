/*
 * Builds a back end from a temporary folder for one area: three forecast days, gzipped and
 * Base64-encoded into d45_weather, plus two hourly entries. The test sets the city list and shared
 * current area, opens the day detail for the second day through the navigation helper, and builds
 * the page from the captured intent. It polls the paused main looper until the pager holds all
 * three days, then reads the visible texts of the resumed day page. Finally it scrolls to rows by
 * view type and checks the hourly temperatures, both index lists and the day's AQI. The helpers
 * share no state; each works only on the views and lists passed to it.
 */
package details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjD15WeatherIndexHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjH24WeatherIndexHolder;
import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;
import com.dravato.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;
import com.dravato.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import unnamed.AppContextHolder2;
import unnamed.CityManager;
import unnamed.ConfigHolder;
import unnamed.NavigationHelper2;
import unnamed.RetrofitManager;

/**
 * The day detail, opened the way the home page's day rows open it, shows the back end's days of the shown
 * city, one page a day, on the day that was tapped; that day's page shows its highest and lowest and its hours.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DayDetailTest {
    private static final String CODE = "101010100";
    /**
     * Noon keeps each day away from midnight, so adding 86,400,000 ms (24 hours) lands on the next
     * calendar day even across a daylight-saving shift.
     */
    private static final long DAY1 = today();
    /**
     * DAY2 is the tapped day, at position 1 of the three.
     */
    private static final long DAY2 = DAY1 + 86400000L;

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Maxima 29, 31 and 26 with minima 20, 21 and 17. The tapped DAY2 supplies the 31 and 21
        // checked later.
        String days = "[" + day(DAY1, 29, 20) + "," + day(DAY2, 31, 21) + "," + day(DAY2 + 86400000L, 26, 17) + "]";
        File dir = new File(folder.getRoot(), "weather-mock/areaCode");
        dir.mkdirs();
        // The days travel as Base64 of gzip in d45_weather, so the page fills only after they are
        // decoded and unzipped.
        Files.write(new File(dir, CODE + ".json").toPath(),
                ("{\"data\": {\"d45_weather\": \"" + gzipBase64(days) + "\"}}").getBytes(StandardCharsets.UTF_8));
        // Hourly data sits in a separate weather/areaCode folder. Its temperatures of 24.2 and
        // 27.8 are expected on screen rounded to 24 and 28.
        File hours = new File(folder.getRoot(), "weather/areaCode");
        hours.mkdirs();
        Files.write(new File(hours, CODE + ".json").toPath(), ("{\"data\": [{\"date\": \"2025-06-02 08:00:00\", \"temp\": 24.2, \"windSpeed\": \"2\","
                + " \"skycon\": \"CLEAR_DAY\"}, {\"date\": \"2025-06-02 09:00:00\", \"temp\": 27.8, \"windSpeed\": \"3\", \"skycon\": \"CLEAR_DAY\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * One day's JSON: avg is (max+min)/2.0, AQI avg is max+40 and humidity avg is max+30. For DAY2
     * (31, 21) that gives 26.0, 71 and 61, and 71 is the AQI the test looks for.
     */
    private static String day(long date, int max, int min) {
        return "{\"date\": " + date + ", \"temp\": {\"avg\": " + (max + min) / 2.0 + ", \"max\": " + max + ", \"min\": " + min + "}, \"skycon\": {\"all\": \"CLEAR_DAY\"},"
                + " \"aqi\": {\"avg\": " + (max + 40) + "}, \"humidity\": {\"avg\": " + (max + 30) + "}}";
    }

    /** Noon today, by the clock the app reads. */
    private static long today() {
        // Uses the default time zone and the current clock, read once when DAY1 is initialised at
        // class load.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(System.currentTimeMillis());
        day.set(java.util.Calendar.HOUR_OF_DAY, 12);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    private static String gzipBase64(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before its bytes are read, because closing writes the gzip trailer;
        // reading inside the block would give an incomplete archive.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // NO_WRAP keeps line breaks out of the encoded text, which is embedded in a JSON string.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void theDayDetailShowsTheBackEndsDaysOnTheTappedDay() throws Exception {
        // The base URL is reset from the config so this test's requests are not sent to an address
        // left by another test.
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(CODE);
        city.setCityName("Beijing");
        CityManager.getInstance().setCities(Collections.singletonList(city));
        AppContextHolder2.getInstance().setAreaCode(CODE); // as the home page does for the city it shows
        AppContextHolder2.getInstance().setCityName("Beijing");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The tapped day goes in as DAY2's millisecond value in string form.
        NavigationHelper2.openEverydayDetail(home, CODE, "Beijing", String.valueOf(DAY2));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("the day detail is started", intent);
        QjEverydayDetailActivity page = Robolectric.buildActivity(QjEverydayDetailActivity.class, intent).setup().get();
        // Assumes the day fragment is the first entry in the activity's fragment manager.
        QjWeather15DetailFragment days = (QjWeather15DetailFragment) page.getSupportFragmentManager().getFragments().get(0);

        // The days arrive asynchronously from the back end, so the wait lasts until the adapter
        // exists and holds all three.
        idleUntil(() -> days.viewPager.getAdapter() != null && days.viewPager.getAdapter().getItemCount() >= 3);
        assertNotNull("the days' pages are shown", days.viewPager.getAdapter());
        assertEquals(3, days.viewPager.getAdapter().getItemCount());
        assertNotNull("the strip of days is shown", days.singleLineRecyclerView.getAdapter());
        assertEquals("the page opens on the tapped day", 1, days.viewPager.getCurrentItem());

        List<String> top = new ArrayList<>();
        // shownTexts refills the list on each poll, so top holds the last snapshot for the failure
        // message.
        idleUntil(() -> shownTexts(days, top).containsAll(List.of("31", "21")));
        assertTrue("the tapped day's highest and lowest: " + top, top.containsAll(List.of("31", "21")));
        // the day's hours, further down its page
        RecyclerView list = shownPage(days).recyclerView;
        QjWeatherDetailTypeAdapter items = (QjWeatherDetailTypeAdapter) list.getAdapter();
        // The hourly row lies below the first screen, so the list scrolls to the adapter position
        // of the 24-hour item before texts are read.
        list.scrollToPosition(items.getPosition(items.getDetail15Hour24ItemBean()));
        List<String> hours = new ArrayList<>();
        idleUntil(() -> shownTexts(days, hours).containsAll(List.of("24", "28")));
        assertTrue("the tapped day's hours: " + hours, hours.containsAll(List.of("24", "28")));

        // its 24-hour index lists the hours, its 15-day index the days from today, its air quality row the day's AQI
        RecyclerView hourIndex = ((QjH24WeatherIndexHolder) row(list, 501)).getBinding().recyclerView;
        // Waits until the hourly index adapter has both fixture hours.
        idleUntil(() -> hourIndex.getAdapter().getItemCount() == 2);
        assertEquals("the 24-hour index lists the day's hours", 2, hourIndex.getAdapter().getItemCount());
        assertEquals("the 15-day index lists the days from today", 2,
                ((QjD15WeatherIndexHolder) row(list, 502)).getBinding().recyclerView.getAdapter().getItemCount());
        // The row of view type 13 must be the same holder object the adapter keeps as its AQI
        // holder.
        RecyclerView.ViewHolder air = row(list, 13);
        assertSame("the page finds the air quality row", items.getDetail15AqiItemHolder(), air);
        List<String> aqi = new ArrayList<>();
        // Only shown TextViews of the row are collected; 71 is DAY2's maximum of 31 plus 40.
        texts(air.itemView, aqi);
        assertTrue("the day's AQI: " + aqi, aqi.contains("71"));
    }

    /** Scrolls the day's list to the row of this view type and gives its holder. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int viewType) throws InterruptedException {
        // Walks positions until one has the view type. If none does, at ends at the item count,
        // the wait times out and the method returns null.
        int at = 0;
        while (at < list.getAdapter().getItemCount() && list.getAdapter().getItemViewType(at) != viewType) {
            at++;
        }
        int position = at;
        list.scrollToPosition(position);
        // A holder exists only after the scroll's layout pass, which runs when the main looper is
        // idled.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> shownTexts(QjWeather15DetailFragment days, List<String> out) {
        // Clearing first means each poll reports only what is shown now.
        out.clear();
        QjWeatherDetailsFragment day = shownPage(days);
        // While the pager is settling, the page or its list can be missing; out then stays empty.
        if (day != null && day.recyclerView != null) {
            texts(day.recyclerView, out);
        }
        return out;
    }

    /**
     * Polls for up to 10 seconds, running 100 ms of main-looper tasks and sleeping 50 ms per
     * round. It returns without failing on timeout.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static QjWeatherDetailsFragment shownPage(QjWeather15DetailFragment days) {
        for (Fragment f : days.getChildFragmentManager().getFragments()) {
            // Only the resumed child fragment counts as the shown page; other day fragments the
            // pager has created are not resumed.
            if (f instanceof QjWeatherDetailsFragment && f.isResumed()) {
                return (QjWeatherDetailsFragment) f;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        // Walks the tree depth first, taking text only from TextViews that are shown, so a hidden
        // view cannot make a number look present.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
