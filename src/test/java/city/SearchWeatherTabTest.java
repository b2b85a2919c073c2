/*
 * Drives the main activity in Robolectric against a local back end started from example data, with
 * the city database reset to two followed cities before each test. openTab posts a home-tab event
 * to switch to the search-weather tab, then picks its fragment out of the activity's fragment
 * manager. relayout drains the paused main looper and forces a fixed-size measure and layout, so
 * the RecyclerView children exist to be inspected. One test hands the followed cities to the tab
 * through the settings helper and checks their rows and the heading; the other clicks a province
 * in the add-city row and waits for the loading dialog to close once the request fails.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder;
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

/** The main page's search-weather tab: it lists the cities the home page hands it, the default city first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchWeatherTabTest {

    @Before
    public void startBackend() throws Exception {
        // Passing port 0 lets the server pick a free port. That port is written into the
        // stub.server property, so the property must be set before any activity starts.
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        // Every followed city is deleted first so rows from an earlier test never reach the list.
        // Beijing goes in with isDefault 1 and Shanghai with 0, which is why the first test
        // expects Beijing to head the row.
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) {
            db.deleteCity(city);
        }
        db.insertCity(city("101010100", "Beijing", 1));
        db.insertCity(city("101020100", "Shanghai", 0));
    }

    @After
    public void stopBackend() {
        // Only the property is cleared here; the server started in startBackend is not stopped.
        System.clearProperty("stub.server");
    }

    /**
     * Builds an unsaved followed-city entity with city type 2; isDefault is passed in as 1 or 0.
     */
    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(2);
        city.setIsDefault(isDefault);
        return city;
    }

    private static void relayout(View root) {
        // In paused looper mode, posted work stays queued until the looper is idled, so it is
        // drained before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates child views only during layout. Without this exact 1080 by 1920
        // measure and layout, getChildCount would stay 0 and row would find nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the first laid-out child whose qj_address text equals the name. It returns null when
     * nothing matches, including when the list has no children yet.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView address = list.getChildAt(i).findViewById(R.id.qj_address);
            if (address != null && name.contentEquals(address.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static QjSearchWeatherFragment openTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjMainActivity.class);
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class, intent).setup().get();
        // The tab switch goes through the event bus. Idling the looper afterwards lets the switch
        // and the creation of the tab's fragment run.
        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
        shadowOf(Looper.getMainLooper()).idle();
        QjSearchWeatherFragment tab = null;
        // If the manager held more than one matching fragment, the last one in its list would win.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjSearchWeatherFragment) {
                tab = (QjSearchWeatherFragment) fragment;
            }
        }
        assertNotNull("the main page shows the search-weather tab", tab);
        return tab;
    }

    @Test
    public void theTabListsTheFollowedCities() {
        QjSearchWeatherFragment tab = openTab();
        View root = tab.requireView();
        relayout(root);
        assertNotNull("the my-cities row is shown", tab.getMyCityHolder());

        // what the home page does once it has read the followed cities
        SettingTabHelper.Companion.getInstance().updateAttentionList(QjDBSubDelegateService.getInstance().queryAllAttentionCitys());
        // After the list update, the looper must be drained and layout redone; until then the
        // adapter's new rows are not yet children of the list.
        relayout(root);
        RecyclerView cities = root.findViewById(R.id.attention_rcl);
        assertNotNull(row(cities, "Beijing"));
        assertNotNull(row(cities, "Shanghai"));

        assertEquals("the default city heads the row", "Beijing",
                ((TextView) root.findViewById(R.id.tv_edit_attention_city)).getText().toString());
    }

    @Test
    public void aFailedAreaRequestTakesItsLoadingDialogAway() throws Exception {
        View root = openTab().requireView();
        relayout(root);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        QjSearchWeatherAddCityHolder found = null;
        // Only laid-out children are scanned, so the add-city row must fall within the 1920-pixel
        // layout height to be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof QjSearchWeatherAddCityHolder) {
                found = (QjSearchWeatherAddCityHolder) holder;
            }
        }
        assertNotNull("the add-city row is shown", found);
        QjSearchWeatherAddCityHolder addCity = found;
        QjAreaInfoResponseEntity province = new QjAreaInfoResponseEntity();
        province.setAreaCode("110000"); // the back end has no areas, so the request fails
        // The loading dialog is checked right after the click, before any looper idle, so it must
        // be shown synchronously by onClickArea.
        addCity.onClickArea(province);
        assertTrue(addCity.getLoadingDialog().isShowing());
        // AddCityTest.waitFor polls until the dialog has gone. The assertFalse that follows is
        // what fails the test if it is still showing.
        AddCityTest.waitFor(() -> !addCity.getLoadingDialog().isShowing());
        assertFalse("the loading dialog goes once the request has failed", addCity.getLoadingDialog().isShowing());
    }
}
