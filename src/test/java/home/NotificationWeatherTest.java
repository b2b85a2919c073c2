/*
 * Seeds the city database with two cities, exactly one marked default, and opens the app. It
 * swipes the home pager to the other city and back, then reads the single posted notification.
 * Setup deletes any cities already followed, so the seeded pair are the only rows and the default
 * is unambiguous.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.main.vpfragment.QjHomeFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

import user.AgreeStartTest;

/** A user who follows two cities opens the app: the notification bar shows the default city's weather. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationWeatherTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        // Removing every followed city first leaves the two inserted rows as the only ones, with
        // Beijing the only default.
        for (AttentionCityEntity city : db.queryAllAttentionCitys()) db.deleteCity(city);
        db.insertCity(city("101010100", "北京", 1));
        db.insertCity(city("101020100", "上海", 0));
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Builds a followed-city row; city type 2 is passed as given, and isDefault is 1 for the
     * default city and 0 for any other.
     */
    private static AttentionCityEntity city(String areaCode, String name, int isDefault) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setCityType(2);
        city.setIsDefault(isDefault);
        return city;
    }

    @Test
    public void theNotificationShowsTheDefaultCitysWeather() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        for (int i = 0; i < 30; i++) AddedCityWeatherTest.idle();
        ViewPager2 pager = null;
        // Finds the home tab among the main activity's fragments and takes the ViewPager2 as the
        // first child of its container; if no tab matches, pager stays null and the swipe below
        // fails.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof QjHomeFragment) {
                ViewGroup holder = tab.getView().findViewById(com.dravato.weather.R.id.home_weather_viewpager);
                pager = (ViewPager2) holder.getChildAt(0);
            }
        }
        for (int to : new int[]{1, 0}) { // the user looks at the other city, then back at the default one
            // Fifteen idle rounds after each move let the shown city's weather load and the
            // notification update before the next move.
            pager.setCurrentItem(to);
            for (int i = 0; i < 15; i++) AddedCityWeatherTest.idle();
        }
        List<Notification> posted = shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification is expected, so moving between cities must update the posted
        // one rather than add another.
        assertEquals(1, posted.size());
        // The notification's RemoteViews are inflated into real views against the application
        // context so their texts can be joined and searched.
        String shown = AddedCityWeatherTest.text(posted.get(0).contentView.apply(main.getApplicationContext(), null));
        // Ties the back end's temperature to the default city's name; on failure the message is
        // the whole joined text.
        assertTrue(shown, shown.contains("27°|北京|"));
    }
}
