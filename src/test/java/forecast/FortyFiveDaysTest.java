/*
 * Checks the 45-day page against a stub file that holds up to three day lists, and checks that the
 * module's main page opens with its chart. days() builds each list starting at noon today, with
 * values that rise by one per day. start() wraps the chosen lists in the response and starts the
 * server, and open() starts the page with an explicit intent. Tests then idle the paused main
 * looper until the list or the empty view appears.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.fortyfivedays.R;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysMainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ConfigHolder;
import unnamed.RetrofitManager;

/**
 * The 45-day page: the back end's days fill the calendar, rain and temperature cards; no days shows the empty view.
 * The module's own main page opens with its chart.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FortyFiveDaysTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static long today() {
        Calendar c = Calendar.getInstance();
        // Noon keeps each later date, which adds whole 24-hour steps, inside its own calendar day
        // even if a daylight-saving change moves the clock by an hour.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String days(int count, boolean full) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(',');
            }
            // Day i gets average 15 + i, max 20 + i and min 10 + i, so day 0 reads 20 and 10, the
            // values the calendar row is checked for.
            sb.append("{\"date\": ").append(today() + i * 86_400_000L)
                    .append(", \"skycon\": {\"all\": \"CLEAR_DAY\", \"day\": \"CLEAR_DAY\", \"night\": \"CLEAR_NIGHT\"}")
                    .append(", \"temp\": {\"avg\": ").append(15 + i).append(", \"max\": ").append(20 + i)
                    .append(", \"min\": ").append(10 + i).append('}');
            // Only the full list carries humidity and wind; the rain and temperature trend lists
            // are built without them.
            if (full) {
                sb.append(", \"humidity\": {\"avg\": 0.5}, \"wind\": {\"avg\": {\"speed\": 10, \"direction\": 90}}");
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    private void start(String data) throws Exception {
        File file = new File(folder.getRoot(), "weather/d45.json");
        file.getParentFile().mkdirs();
        // The data string is pasted inside the data object, so it must be one or more
        // comma-separated JSON members.
        Files.write(file.toPath(), ("{\"data\": {" + data + "}}").getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        RetrofitManager.getInstance().setBaseUrl(ConfigHolder.config.baseUrl());
    }

    @After
    public void stop() {
        System.clearProperty("stub.server");
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for up to ten seconds, running 100 ms of looper time and sleeping 50 ms each
        // round; it returns on timeout without failing.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static QjFortyFiveDaysActivity open() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), QjFortyFiveDaysActivity.class);
        return Robolectric.buildActivity(QjFortyFiveDaysActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheBackEndsDays() throws Exception {
        // Three list lengths, 20, 8 and 15, so each card's count shows which list it took.
        start("\"@d45_weather\": " + days(20, true)
                + ", \"@d15_rain_trend\": {\"dayInfos\": " + days(8, false) + "}"
                + ", \"@d15_temp_trend\": {\"dayInfos\": " + days(15, false) + "}");
        QjFortyFiveDaysActivity page = open();
        RecyclerView list = page.findViewById(R.id.weather_recyclerview);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);
        // calendar, ad, rain, ad, temperature trend, bottom
        assertEquals(6, list.getAdapter().getItemCount());
        // the list has the window's height under the chart, so its rows are on screen
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertTrue("the list has a height", list.getHeight() > 0);
        View calendar = list.findViewHolderForAdapterPosition(0).itemView;
        TextView max = calendar.findViewById(R.id.tv_temp_max);
        assertEquals("20", max.getText().toString());

        assertEquals("10", ((TextView) calendar.findViewById(R.id.tv_temp_min)).getText().toString());
        // the rain card takes the rain trend's days
        list.scrollToPosition(2);
        idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        RecyclerView rain = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recycler_view_rain);
        // 8 is the rain trend's length, not the 20 days of the main list.
        assertEquals(8, rain.getAdapter().getItemCount());
    }

    @Test
    public void theModulesMainPageOpens() {
        // This test starts no stub server and builds the activity without an intent.
        Activity page = Robolectric.buildActivity(QjFortyFiveDaysMainActivity.class).setup().get();
        assertEquals("22°", ((TextView) page.findViewById(R.id.tv_chart_icon_high)).getText().toString());
    }

    @Test
    public void noDaysShowsTheEmptyView() throws Exception {
        // Only the rain trend is served, with no d45_weather list, and that is the case the empty
        // view must answer.
        start("\"@d15_rain_trend\": {\"dayInfos\": " + days(8, false) + "}");
        QjFortyFiveDaysActivity page = open();
        View status = page.findViewById(R.id.jk_status_view);
        idleUntil(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, status.getVisibility());
    }
}
