/*
 * Opens the help page through QjHelperFeedbackService, clears its feedback text and taps submit.
 * It then checks that no service is started and that the latest toast's custom text reads the
 * length limit message. No back end is set up for this test.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dravato.main.R;
import com.service.feedback.QjHelperFeedbackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ServiceLocator;

/** The help page's feedback form refuses an empty text: it shows the length limit and starts no submit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackEmptyTextTest {

    @Test
    public void emptyTextIsRefused() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjHelperFeedbackService.class).startHelperAndFeedback(host);
        // The page class comes from the started intent, so the service decides which page opens.
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        EditText reason = page.findViewById(R.id.tv_reason);
        assertNotNull("the help page holds the feedback form", reason);
        reason.setText("");
        page.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();

        assertNull("nothing is sent", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("the form tells why", toast);
        // The toast carries a custom view, so its text is read from the toast_text view inside it.
        TextView text = toast.getView().findViewById(R.id.toast_text);
        // Expected text is the limit string, then 5 turned into the text "5" by string
        // concatenation, then the unit string; with a limit string "x" and unit "y" it would be
        // "x5y".
        String limit = page.getString(R.string.feed_back_word_limit) + 5 + page.getString(R.string.unit_character);
        assertEquals(limit, String.valueOf(text.getText()));
    }
}
