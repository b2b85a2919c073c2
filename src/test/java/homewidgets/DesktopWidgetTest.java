package homewidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravato.main.R;
import com.dravato.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** A 4x1 desktop widget, declared in the manifest, redraws when the home screen asks for an update. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DesktopWidgetTest {

    /**
     * With no weather stored yet, the update takes the code's no-data path: the refresh time and message are hidden.
     */
    @Test
    public void updateWithNoStoredWeatherHidesTheRefreshTime() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        Intent declared = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        assertEquals("the manifest declares the five widgets", 5,
                context.getPackageManager().queryBroadcastReceivers(declared, 0).size());
        // placing the widget sends it the home screen's update (the layout shows the refresh time until then)
        int id = widgets.createWidget(QjAppWidget4X1Receiver.class, R.layout.qj_appwidget_4x1);
        ShadowLooper.idleMainLooper();

        View view = widgets.getViewFor(id);
        assertNotNull(view);
        assertEquals(View.GONE, view.findViewById(R.id.tv_refresh_time).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.qj_appwidget_refresh_msg).getVisibility());
    }
}
