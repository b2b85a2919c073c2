/*
 * Builds by hand the view tree that QjDays16ItemHolder binds to and fills a QjDays45ItemBean from
 * the back end's example file for one area code. It binds the bean and checks the high and low
 * texts of the seven listed days. It then measures, lays out and draws the two-line chart into a
 * 700 by 200 bitmap. Finally it reads the chart's public x and y arrays to check the order of the
 * points and the colours painted at them. Native graphics mode is what lets the drawn pixels be
 * read back.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.R;
import com.dravato.weather.business.widget.QjDoubleLineChartView;
import com.dravato.weather.business.widget.QjHomeDashHorizontalScrollView;
import com.dravato.weather.day16.QjDays16ItemHolder;
import com.dravato.weather.main.bean.item.QjDays45ItemBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileReader;
import java.util.ArrayList;

/** The 16-day row, bound to the back end's days, lists each day's highs and lows and draws them on its two-line chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Days16ChartTest {

    /**
     * Gives the child the id the binding looks it up by and appends it to parent; the returned
     * child is not used here.
     */
    private static View add(ViewGroup parent, View child, int id) {
        child.setId(id);
        parent.addView(child);
        return child;
    }

    @Test
    public void theRowDrawsTheDaysItIsGiven() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the row's views under the ids its binding (QjDays16ItemHolder_ViewBinding) looks up
        LinearLayout root = new LinearLayout(activity);
        root.setId(R.id.home_fifteen_root);
        add(root, new TextView(activity), R.id.tv_fifteen_title);
        add(root, new QjDoubleLineChartView(activity, null), R.id.fifteen_day_temp_chart);
        add(root, new LinearLayout(activity), R.id.ll_fifteen_day_weather);
        add(root, new LinearLayout(activity), R.id.chick_contain);
        add(root, new QjHomeDashHorizontalScrollView(activity, null), R.id.dhsv_fifteen_forecast_item);
        add(root, new LinearLayout(activity), R.id.lly_bottom);
        // Plain TextViews fill the remaining ids the binding expects.
        for (int id : new int[]{R.id.text_jy, R.id.tv_max_wd, R.id.tv_min_wd}) add(root, new TextView(activity), id);

        // The example data is read by a path relative to the working directory, so the test must
        // run from the project root; the days come from data.d45_home_page.days.
        JsonObject data = new Gson().fromJson(new FileReader("stubs/backend/example-data/weather-mock/areaCode/101010100.json"), JsonObject.class);
        QjDays45ItemBean bean = new QjDays45ItemBean();
        bean.areaCode = "101010100";
        bean.day45List = new Gson().fromJson(data.getAsJsonObject("data").getAsJsonObject("d45_home_page").get("days"),
                new TypeToken<ArrayList<D45WeatherX>>() {}.getType());

        QjDays16ItemHolder holder = new QjDays16ItemHolder(root, activity);
        holder.bindData(bean, null);

        LinearLayout days = root.findViewById(R.id.ll_fifteen_day_weather);
        // Exactly seven day children are expected, and each is checked against the bean's entry at
        // the same index.
        assertEquals("a week of days is listed", 7, days.getChildCount());
        for (int i = 0; i < 7; i++) {
            D45WeatherX day = bean.day45List.get(i);
            // Each day's high and low must show as String.valueOf of the bean's value, so a high
            // of 29 shows as "29".
            assertEquals(String.valueOf(day.getMaxTemp()), ((TextView) days.getChildAt(i).findViewById(R.id.d16_day_tem_h)).getText().toString());
            assertEquals(String.valueOf(day.getMinTemp()), ((TextView) days.getChildAt(i).findViewById(R.id.d16_night_tem_l)).getText().toString());
        }

        QjDoubleLineChartView chart = root.findViewById(R.id.fifteen_day_temp_chart);
        // Exact 700 by 200 specs and a layout to the same bounds give the chart the size it
        // computes its positions from before draw is called.
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 200);
        Bitmap bitmap = Bitmap.createBitmap(700, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // the first day (29/20) is warmer than the fourth (26/17); each night lies below its day
        assertTrue(chart.dayYPositions[0] < chart.dayYPositions[3]);
        for (int i = 0; i < 7; i++) {
            // Canvas y grows downward, so a smaller y is higher: each day's high point sits above
            // its low point.
            assertTrue(chart.dayYPositions[i] < chart.nightYPositions[i]);
            // Masking with 0xFFFFFF drops the alpha byte, so only RGB is compared with the colour
            // resources, which are masked the same way.
            int day = bitmap.getPixel((int) chart.xPositions[i], (int) chart.dayYPositions[i]) & 0xFFFFFF;
            int night = bitmap.getPixel((int) chart.xPositions[i], (int) chart.nightYPositions[i]) & 0xFFFFFF;
            assertEquals("day " + i + "'s high is drawn", activity.getColor(R.color.qj_color_main) & 0xFFFFFF, day);
            assertEquals("day " + i + "'s low is drawn", activity.getColor(R.color.color_main_drop_down) & 0xFFFFFF, night);
        }
    }
}
