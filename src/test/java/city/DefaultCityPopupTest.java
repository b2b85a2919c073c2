/*
 * Tests the city list popup of the search-weather tab in the main activity, under Robolectric with
 * the stub back end on its example data. Before each test the database holds Beijing as the
 * default and Shanghai. The test opens the main activity, switches to the search-weather tab with
 * a bus event, hands the followed cities to the setting tab helper and lays the tab out. It then
 * opens the popup, lays it out, taps Shanghai's name, and checks the database's default city and
 * the city label on the tab.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.modifycity.R;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.widget.QjSearchWeatherFragment;
import com.component.statistic.event.QjMainTabItem;
import com.dravato.main.main.activity.QjMainActivity;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.simple.eventbus.EventBus;

import java.io.File;

import unnamed.SettingTabHelper;

/** The search-weather tab's city row: its city list sets the tapped city as the default city. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DefaultCityPopupTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        // Each test starts from the same state: every followed city deleted, then Beijing as the
        // default and Shanghai.
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        db.insertCity(city("101010100", "Beijing", 1));
        db.insertCity(city("101020100", "Shanghai", 0));
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(2);
        city.setIsDefault(isDefault);
        return city;
    }

    /**
     * Views outside a window's layout pass get no size of their own; an exact 1080 by 1920 makes
     * the lists inside lay out their rows.
     */
    private static void relayout(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView address = list.getChildAt(i).findViewById(R.id.qj_address);
            if (address != null && name.contentEquals(address.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theCityListSetsTheDefaultCity() {
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QjMainActivity.class)).setup().get();
        // The tab switch goes through the event bus, and the idle lets the fragment be added and
        // created.
        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
        shadowOf(Looper.getMainLooper()).idle();
        QjSearchWeatherFragment tab = null;
        // The last search-weather fragment among the activity's top-level fragments is used. If
        // there is none, tab stays null and requireView throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjSearchWeatherFragment) tab = (QjSearchWeatherFragment) fragment;
        }
        View root = tab.requireView();
        // The followed cities are read from the database and handed to the helper before the tab
        // is laid out.
        SettingTabHelper.Companion.getInstance().updateAttentionList(QjDBSubDelegateService.getInstance().queryAllAttentionCitys());
        relayout(root);

        root.findViewById(R.id.ll_edit_attention_city).performClick();
        // The popup is reached through the tab's city holder. Its content view is not in the
        // activity's tree, so it is laid out by hand.
        View popup = tab.getMyCityHolder().getCityPopup().getContentView();
        assertTrue("the city list opens", tab.getMyCityHolder().getCityPopup().isShowing());
        relayout(popup);
        RecyclerView list = popup.findViewById(R.id.rv_city_list);
        View shanghai = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row needs a qj_label_name view, and the click goes to that label rather than to
            // the row.
            TextView name = list.getChildAt(i).findViewById(R.id.qj_label_name);
            if ("Shanghai".contentEquals(name.getText())) shanghai = name;
        }
        assertNotNull("the list holds the followed cities", shanghai);
        shanghai.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("101020100", QjDBSubDelegateService.getInstance().getDefaultedCity().getAreaCode());
        // After the idle, the label on the tab must show the new default city.
        assertEquals("Shanghai", ((TextView) root.findViewById(R.id.tv_edit_attention_city)).getText().toString());
    }
}
