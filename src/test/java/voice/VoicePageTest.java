/*
 * Serves one words file under voice/words and opens the page that QjVoiceNewService starts with
 * the number 1. The test waits until the pager's fragment shows the first word line, then taps
 * play. It checks that Robolectric's text-to-speech shadow recorded that line as the last spoken
 * text. The back end address is set in stub.server before each test and cleared after.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.module.voicenew.R;
import com.service.voicenew.QjVoiceNewService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.ServiceLocator;

/** The voice page: the voice service opens it, it shows the back end's words and its play button speaks them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VoicePageTest {

    @Before
    public void startBackend() throws Exception {
        File data = Files.createTempDirectory("voice-words").toFile();
        File dir = new File(data, "voice/words");
        dir.mkdirs();
        // The page must show and speak the list's first string, "Sunny today"; the second, "High
        // 20", is served but never checked.
        Files.write(new File(dir, "1.json").toPath(),
                "{\"@data\": [{\"contentDescList\": [\"Sunny today\", \"High 20\"]}]}".getBytes(StandardCharsets.UTF_8));
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        System.clearProperty("stub.server");
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Up to 50 rounds of a 100 ms sleep and a 100 ms looper idle; there is no failure on
        // timeout, so the checks after it report it.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void voicePageShowsAndSpeaksTheWords() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QjVoiceNewService service = ServiceLocator.getInstance().getService(QjVoiceNewService.class);
        assertNotNull("the voice service is found by its route", service);
        service.startVoiceActivity(host, 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();

        ViewPager2 pager = page.findViewById(R.id.viewpager);
        assertNotNull("the voice fragment is shown", pager);
        // word_tv sits inside a pager page, so it can be missing until the adapter has items and a
        // page is built; the null check comes before the cast and the text read.
        waitFor(() -> pager.getAdapter().getItemCount() > 0 && page.findViewById(R.id.word_tv) != null
                && ((TextView) page.findViewById(R.id.word_tv)).getText().length() > 0);
        TextView words = page.findViewById(R.id.word_tv);
        assertEquals("Sunny today", words.getText().toString());

        page.findViewById(R.id.controlPlay).performClick();
        ShadowLooper.idleMainLooper();
        // Takes the most recently made TextToSpeech in the process, so it is the page's engine
        // only if nothing else made one after the tap.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull("the page made a speech engine", tts);
        assertEquals("Sunny today", shadowOf(tts).getLastSpokenText());
    }
}
