/*
 * Builds the 45-day service's home card in a plain activity and checks that clicking its detail
 * row starts the 45-day activity.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.module.fortyfivedays.R;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;
import com.service.fortyfive.FortyFiveDaysService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;
import unnamed.TemperatureItem;

/** The 45-day service's card for the home list: with no ad to show, its detail row opens the 45-day page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FortyFiveDaysCardTest {
    @Test
    public void theCardsDetailRowOpensTheFortyFiveDayPage() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FortyFiveDaysService service = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);
        ViewGroup card = service.createTopWeatherAdView(home, new TemperatureItem(3, "30", "21", 1), "", "", "home");
        // The card is made the activity's content, so it is attached and laid out before the
        // click.
        home.setContentView(card);
        ShadowLooper.idleMainLooper();

        card.findViewById(R.id.layout_item_detail).performClick();
        ShadowLooper.idleMainLooper();

        // The click's start request is only recorded on the host's shadow, so the next started
        // intent names the page that would open.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QjFortyFiveDaysActivity.class.getName(), next.getComponent().getClassName());
    }
}
