/*
 * Opens the voice broadcast page through QjVoicePlayDetailService for area 101010100 with an empty
 * second argument. The test taps the settings button and expects QjVoiceSettingActivity to be
 * started. It then taps back and expects the page to be finishing, with its play image still
 * visible.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.module.voicebroadcast.R;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;
import com.service.voiceplay.QjVoicePlayDetailService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ServiceLocator;

/** Voice broadcast page: the detail service opens it for an area; its settings button opens the voice settings, its back button closes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoicePlayDetailTest {

    @Test
    public void detailPageOpensTheSettings() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjVoicePlayDetailService service = ServiceLocator.getInstance().getService(QjVoicePlayDetailService.class);
        assertNotNull("the voice detail service is found by its route", service);
        service.openDetailPage(host, "101010100", "");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the service opens the page", intent);
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();

        page.findViewById(R.id.image_setting).performClick();
        ShadowLooper.idleMainLooper();
        // The settings page is only recorded, not built, so its class name is all that is checked.
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertNotNull("the settings button opens a page", settings);
        assertEquals(QjVoiceSettingActivity.class.getName(), settings.getComponent().getClassName());

        page.findViewById(R.id.icon_back).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, page.isFinishing());
        // The views stay in place after the back tap, so the play image can still be looked up on
        // a finishing page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.image_play).getVisibility());
    }
}
