/*
 * Tests the city list of the settings page against the city database, with no back end. Before
 * each test the database holds exactly two cities, Beijing as the default and Shanghai. open sets
 * up the settings activity, lets the main looper run and lays out the list so that its rows exist
 * as children. relayout is called again after a change, since the list's child rows follow the
 * adapter only after a new layout. The last test checks that a background update of a city that
 * was never stored sends no error to RxJava's global handler.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.modifycity.R;
import com.component.modifycity.mvp.ui.activity.QjSettingActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/** The settings page's city list (route /setting/main, QjSettingTabFragment): set the default, remove, keep one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CitySettingsTest {

    @Before
    public void followTwoCities() {
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        // isDefault 1 makes Beijing the default; 0 leaves Shanghai as a plain followed city.
        db.insertCity(city("101010100", "Beijing", 1));
        db.insertCity(city("101020100", "Shanghai", 0));
    }

    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(2);
        city.setIsDefault(isDefault);
        return city;
    }

    private static RecyclerView open() {
        ActivityController<QjSettingActivity> page = Robolectric.buildActivity(QjSettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page.get().findViewById(R.id.setting_tab_city_list);
        relayout(list);
        return list;
    }

    /** Lays the list out again, so that its rows show the adapter's changes. */
    private static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        // The width is exactly 1080 and the height at most 1920; the list is then laid out to its
        // measured height, so each row gets space.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by the text of their R.id.name view; each row must have one, or the
            // cast or getText fails.
            if (name.contentEquals(((TextView) row.findViewById(R.id.name)).getText())) {
                return row;
            }
        }
        return null;
    }

    private static String defaultCity() {
        // Throws if the database has no default city, because getAreaCode is called on the result.
        return QjDBSubDelegateService.getInstance().getDefaultedCity().getAreaCode();
    }

    @Test
    public void settingTheDefaultCityIsKept() {
        RecyclerView list = open();
        assertEquals(2, list.getAdapter().getItemCount());
        View shanghai = row(list, "Shanghai");
        assertNotNull("the followed cities are listed", shanghai);

        // No idle runs between the click and the assert, so the click must write the new default
        // at once.
        shanghai.findViewById(R.id.qj_default_cir_tv).performClick();
        assertEquals("101020100", defaultCity());

        // A second activity reads the database anew; after a restart the default city should be
        // the first row.
        RecyclerView reopened = open();
        assertEquals("the default city comes first after a restart", "Shanghai",
                ((TextView) reopened.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void removingCitiesKeepsTheLastOne() {
        RecyclerView list = open();
        ((ViewGroup) list.getParent()).findViewById(R.id.setting_tab_edit).performClick();
        relayout(list);

        row(list, "Beijing").findViewById(R.id.iv_del).performClick();
        List<AttentionCityEntity> left = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
        assertEquals(1, left.size());
        assertEquals("101020100", left.get(0).getAreaCode());
        // Removing the default city makes the city that is left the default.
        assertTrue("the city left becomes the default", left.get(0).isDefaultCity());

        relayout(list);
        // Deleting the last city is refused: the count stays 1, and a page opened again still
        // lists one row.
        row(list, "Shanghai").findViewById(R.id.iv_del).performClick();
        assertEquals("the last city stays", 1, QjDBSubDelegateService.getInstance().queryAttentionCityCounts());
        assertEquals(1, open().getAdapter().getItemCount());
    }

    @Test
    public void aFailedBackgroundUpdateOfACityReachesNoCrashHandler() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Errors that RxJava cannot deliver go into this list instead of the default handler. The
        // list is a CopyOnWriteArrayList because it may be filled from another thread.
        RxJavaPlugins.setErrorHandler(crashes::add);
        QjDBSubDelegateService.getInstance().updateCity(city("101030100", "Tianjin", 0)); // never saved, so it has no key
        // The update runs in the background; it is given one second before the handler is reset.
        Thread.sleep(1000);
        // Restores the default handler so that later tests do not report into this list.
        RxJavaPlugins.reset();
        assertTrue(String.valueOf(crashes), crashes.isEmpty());
    }
}
