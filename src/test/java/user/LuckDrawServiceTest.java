/*
 * A Robolectric test that gets QjLuckDrawService from ServiceLocator, creates an instance of the
 * fragment class it returns and attaches it to a bare FragmentActivity. It then checks that the
 * fragment's web holder contains exactly one WebView. No stub back end is started; only the built
 * view is checked.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.luckdraw.R;
import com.service.luckdraw.QjLuckDrawService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;

/** The lucky-draw router service hands out the lucky-draw tab, which holds the draw's web page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckDrawServiceTest {
    @Test
    public void theServiceGivesTheLuckyDrawTabWithItsWebPage() throws Exception {
        QjLuckDrawService service = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
        assertNotNull(service);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The service returns a class, not an instance, so the class needs an accessible
        // no-argument constructor for newInstance to work.
        Fragment tab = service.getLuckDrawFragmentClass(host).getDeclaredConstructor().newInstance();
        // commitNow attaches the fragment synchronously, so getView() is not null below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Runs the work posted while the fragment was created, before its views are inspected.
        ShadowLooper.idleMainLooper();

        ViewGroup webHolder = tab.getView().findViewById(R.id.luckdraw_webview_llyt);
        assertEquals(1, webHolder.getChildCount());
        assertTrue(webHolder.getChildAt(0) instanceof WebView);
    }
}
