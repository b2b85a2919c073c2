/*
 * Builds QjVoicePlayActivity without an intent, taps its text_play view and checks that the next
 * started activity is QjVoicePlayDetailActivity.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.module.voicebroadcast.R;
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity;
import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The voice module's play page: its play button opens the voice broadcast page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoicePlayPageTest {

    @Test
    public void playButtonOpensTheBroadcastPage() {
        Activity page = Robolectric.buildActivity(QjVoicePlayActivity.class).setup().get();
        page.findViewById(R.id.text_play).performClick();
        // The started page is only recorded, not built, so the check stops at its class name.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the play button opens a page", next);
        assertEquals(QjVoicePlayDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
