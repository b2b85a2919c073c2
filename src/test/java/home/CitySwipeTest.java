/*
 * Adds two cities through the add-city page, swipes the home pager from one city page to the
 * other, and checks that the title changes. It then checks that deleting an area code that is not
 * followed leaves both pages. Last, it opens the 45-day page through FortyFiveDaysService and
 * checks that it titles the city now shown. The back end serves the shared example data folder,
 * and addCity reuses the find and idle helpers from AddedCityWeatherTest.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.R;
import com.dravato.weather.main.vpfragment.QjHomeFragment;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.service.fortyfive.FortyFiveDaysService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import unnamed.ServiceLocator;

import user.AgreeStartTest;

/**
 * With two cities added on the add-city page, swiping the home pager shows the other city's page and its title;
 * the 45-day page, opened as the home rows open it, titles that city.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CitySwipeTest {

    @Before
    public void startBackend() throws Exception {
        int port = backend.BackendServer.start(new File("stubs/backend/example-data"), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    /**
     * Opens the add-city page by its ARouter path and waits up to fifty idle rounds for the named
     * city to appear. It then taps the city and idles fifty more rounds so the main page can take
     * it up.
     */
    static void addCity(Activity main, String name) throws Exception {
        ARouter.getInstance().build("/editModule/addCityActivity").navigation(main);
        Activity add = AgreeStartTest.follow(main, com.component.modifycity.mvp.ui.activity.QjAddCityActivity.class);
        for (int i = 0; i < 50 && AddedCityWeatherTest.find(add.getWindow().getDecorView(), name) == null; i++) AddedCityWeatherTest.idle();
        AddedCityWeatherTest.find(add.getWindow().getDecorView(), name).performClick();
        for (int i = 0; i < 50; i++) AddedCityWeatherTest.idle();
    }

    @Test
    public void swipingShowsTheOtherCity() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        addCity(main, "北京");
        addCity(main, "上海");
        QjHomeFragment homeTab = null;
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof QjHomeFragment) homeTab = (QjHomeFragment) tab;
        }
        View home = homeTab.getView();
        // The ViewPager2 is the first child of the home_weather_viewpager container, not the
        // container itself.
        ViewPager2 pager = (ViewPager2) ((android.view.ViewGroup) home.findViewById(R.id.home_weather_viewpager)).getChildAt(0);
        TextView title = home.findViewById(R.id.weather_main_newstitle_top);
        assertEquals(2, pager.getAdapter().getItemCount());
        int from = pager.getCurrentItem();
        String before = title.getText().toString();
        pager.beginFakeDrag();
        // Dragging 70% of the width moves toward the other page: leftward (negative) from page 0,
        // rightward from page 1. With two items, 1 - from is the index of the other page.
        pager.fakeDragBy(from == 0 ? -pager.getWidth() * 0.7f : pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        // Twenty idle rounds, at least two seconds of real time, let the page settle and the title
        // update.
        for (int i = 0; i < 20; i++) AddedCityWeatherTest.idle();
        assertEquals(1 - from, pager.getCurrentItem());
        String after = title.getText().toString();
        assertTrue(before + " -> " + after, !before.equals(after) && (after.equals("北京") || after.equals("上海")));
        homeTab.deleteFragment("101999999"); // as the city drawer asks, for a city that is not followed
        for (int i = 0; i < 5; i++) AddedCityWeatherTest.idle();
        // Both pages remain, so an unknown area code removes nothing, including the page currently
        // shown.
        assertEquals("deleting a city not followed deletes none", 2, pager.getAdapter().getItemCount());
        // An empty city code is passed, and the 45-day title is expected to equal after, the city
        // the pager now shows.
        ServiceLocator.getInstance().getService(FortyFiveDaysService.class).openDaysPage(main, "");
        Activity days = AgreeStartTest.follow(main, QjFortyFiveDaysActivity.class);
        assertEquals(after, ((TextView) days.findViewById(com.module.fortyfivedays.R.id.tv_title_2)).getText().toString());
    }
}
