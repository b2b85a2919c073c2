/*
 * Follows a new user from agreeing through to the home page, adds the city "北京" on the add-city
 * page, and checks the home pager's weather fragment for a temperature of 27. The back end serves
 * the shared example data folder directly. text, find and idle are package-level helpers that
 * CitySwipeTest also uses. text flattens the visible texts of a view tree, find looks for a
 * visible TextView by its exact text, and idle steps the paused looper with a real sleep before
 * each step.
 */
package home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import user.AgreeStartTest;

/** A new user who agrees and is not located adds a city on the add-city page; the home page shows its weather. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AddedCityWeatherTest {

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
     * Joins the texts of visible TextViews depth-first, each followed by '|', and skips any
     * subtree that is not VISIBLE. For example, texts "27" and "°" give "27|°|".
     */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Sleeps 100 ms of real time so that background responses can land, then runs 500 ms of
     * main-looper time; fifty calls take at least five seconds.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(100);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the first visible TextView in depth-first order whose text equals label exactly, or
     * null if there is none. Subtrees that are invisible or gone are not searched.
     */
    static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anAddedCityShowsItsWeather() throws Exception {
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        ARouter.getInstance().build("/editModule/addCityActivity").navigation(main);
        Activity add = AgreeStartTest.follow(main, com.component.modifycity.mvp.ui.activity.QjAddCityActivity.class);
        // Retries for up to fifty idle rounds while the list holding the city fills in.
        for (int i = 0; i < 50 && find(add.getWindow().getDecorView(), "北京") == null; i++) idle();
        find(add.getWindow().getDecorView(), "北京").performClick();
        // A fixed fifty rounds give adding the city and loading its weather time to finish; there
        // is no condition to stop early.
        for (int i = 0; i < 50; i++) idle();
        QjWeatherFragment page = null;
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // getChildFragmentManager throws for a fragment that is not attached, so only added
            // tabs are searched. The last QjWeatherFragment found is kept.
            for (Fragment child : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new java.util.ArrayList<Fragment>()) {
                if (child instanceof QjWeatherFragment) page = (QjWeatherFragment) child;
            }
        }
        assertNotNull("the home pager holds the added city's page", page);
        // Matching "|27|" needs a TextView whose whole text is 27 and which is not the first text
        // in the tree, because the first text has no '|' in front of it.
        assertTrue("the real-time card shows the back end's temperature", text(page.getView()).contains("|27|"));
    }
}
