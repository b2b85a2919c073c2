/*
 * Follows the user service's help route with no back end started. openHelpCenter on a bare host
 * should start QjFeedbackActivity, which is built from the captured intent. Clicking its
 * feedback_money view must then start QjRedPacketActivity.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.user.R;
import com.module.redpacket.activity.QjRedPacketActivity;
import com.service.user.QjUserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;

/** The pay feedback page, opened as the pay-fail page's help opens it: its "money" answer opens the red packet page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PayFeedbackTest {

    @Test
    public void theMoneyAnswerOpensTheRedPacketPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openHelpCenter(host);
        // Robolectric records started intents rather than launching them, so the feedback page has
        // to be built by hand from this intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the user service opens the pay feedback page", intent);
        assertEquals(QjFeedbackActivity.class.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(QjFeedbackActivity.class, intent).setup().get();
        page.findViewById(R.id.feedback_money).performClick();
        // With the looper paused, work posted by the click runs only here, before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the answer opens a page", next);
        assertEquals(QjRedPacketActivity.class.getName(), next.getComponent().getClassName());
    }
}
