/*
 * Draws the two temperature chart views into bitmaps under native graphics and checks their
 * computed coordinates and pixels. draw measures and lays out a view at an exact size and renders
 * it onto an ARGB bitmap. The first test checks that higher temperatures get smaller y values,
 * that -1000 leaves a point's y at -1000, and that each point's pixel has its assigned colour. The
 * second checks that days marked -1000 neither stretch the scale nor draw a line toward the top
 * edge.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dravato.weather.R;
import com.dravato.weather.business.widget.QjDoubleLineChartView;
import com.dravato.weather.widget.chart.QjSingleLineChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The temperature line chart draws the temperatures it is given: each day's point at its height, in its colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartViewTest {

    private static Bitmap draw(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Drops the alpha byte, so 0xFF123456 becomes 0x123456 and colours are compared whatever their
     * transparency.
     */
    private static int rgb(int color) {
        return color & 0xFFFFFF;
    }

    @Test
    public void theLineChartDrawsEachTemperatureAtItsHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjSingleLineChartView chart = new QjSingleLineChartView(activity, null);
        chart.setTempDay(new int[]{10, 30, 20, -1000});
        int[] colors = {R.color.colorF5A623, R.color.colorD9BC48, R.color.colorF5A623, R.color.colorD9BC48};
        chart.setmPointColorDay(colors);

        Bitmap bitmap = draw(chart, 400, 160);

        // Canvas y grows downward, so 30 at index 1 must sit above 20, which must sit above 10.
        assertTrue("the warmest day is highest", chart.pointY[1] < chart.pointY[2]);
        assertTrue("the coolest day is lowest", chart.pointY[2] < chart.pointY[0]);
        assertEquals("a day with no temperature gets no point", -1000f, chart.pointY[3], 0f);
        for (int i = 0; i < 3; i++) {
            // Samples the pixel at each point's centre, truncated to whole pixels; only the first
            // three days are sampled, because the fourth has no point.
            int pixel = bitmap.getPixel((int) chart.pointX[i], (int) chart.pointY[i]);
            assertEquals("day " + i + " is drawn in its colour", rgb(activity.getColor(colors[i])), rgb(pixel));
        }
    }

    @Test
    public void aDayWithoutTemperatureNeitherBendsTheLineNorTheScale() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjDoubleLineChartView chart = new QjDoubleLineChartView(activity, null);
        chart.setTempDay(new int[]{20, -1000, 30, 25, -1000, 22});
        chart.setTempNight(new int[]{10, -1000, 15, 12, -1000, 11});

        Bitmap bitmap = draw(chart, 600, 200);

        // In a chart 200 px tall, the day value 30 (index 2) and the night value 10 (index 0) must
        // be more than 100 px apart. Letting -1000 into the scale would squeeze the real values
        // into a narrow band.
        assertTrue("the warmest and the coolest lie far apart", chart.nightYPositions[0] - chart.dayYPositions[2] > 100);
        // Scans row 1, just below the top edge, between days 3 and 4, leaving 10 px clear at each
        // end. An alpha of 0 means nothing was drawn at that pixel.
        for (int x = (int) chart.xPositions[3] + 10; x < chart.xPositions[4] - 10; x++) {
            assertEquals("no line runs up toward the missing day", 0, bitmap.getPixel(x, 1) >>> 24);
        }
    }
}
