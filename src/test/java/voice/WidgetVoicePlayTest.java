/*
 * Robolectric tests, run with the main looper paused, drive the shared VoicePlayManager instance
 * by area code. The first gives a speech entity two small audio files as segments "now" and
 * "today", plays and stops the area, then attaches a listener and advances the looper until it
 * hears the end. The second binds unreadable JSON for another area and passes if nothing throws.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.dravato.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.jalriria.ossservice.data.OsUrlEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.VoicePlayListener;
import unnamed.VoicePlayManager;

/** The desktop widget's voice service plays a city's downloaded speech segments and tells its listeners each segment and the end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WidgetVoicePlayTest {

    @Test
    public void theWidgetServicePlaysEachSegmentAndReportsTheEnd() throws Exception {
        File dir = Files.createTempDirectory("voice-widget").toFile();
        File now = new File(dir, "now.mp3");
        File today = new File(dir, "today.mp3");
        Files.write(now.toPath(), new byte[]{1});
        Files.write(today.toPath(), new byte[]{2});
        // Every source reports a 100 ms duration with no preparation delay, so playback finishes
        // by advancing the looper, whatever the files hold.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));

        QjSpeechAudioEntity entity = new QjSpeechAudioEntity();
        entity.areaCode = "101010100";
        entity.mergeUrl = "";
        entity.speechMergeList = Arrays.asList(new OsUrlEntity("now", now.getPath()), new OsUrlEntity("today", today.getPath()));
        List<String> segments = new ArrayList<>();
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals yet must set the flag.
        boolean[] completed = new boolean[1];
        // as the widget's voice button does: bind the speech, play the area, listen
        VoicePlayManager.instance.play("101010100", entity);
        VoicePlayManager.instance.stop("101010100");
        VoicePlayManager.instance.addListener("101010100", new VoicePlayListener() {
            @Override
            public void onPlayStateChanged(MediaPlayer mp, String type, String areaCode) {
                segments.add(type);
            }

            @Override
            public void onPlayComplete(MediaPlayer mp, String areaCode, boolean isComplete) {
                completed[0] = isComplete;
            }
        });
        // At most 20 steps of 100 ms, about 2 s of looper time, which is ample for two 100 ms
        // segments; the loop ends as soon as completion is reported.
        for (int i = 0; i < 20 && !completed[0]; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(Arrays.asList("now", "today"), segments);
        assertTrue("the end of the speech is reported", completed[0]);
    }

    @Test
    public void aSpeechThatCouldNotBeReadPlaysNothingAndDoesNotCrash() {
        // There is no assertion: the test fails only if binding, stopping or the posted tasks
        // throw.
        VoicePlayManager.instance.getService().bindVoiceEntity("101020100", "{not json");
        VoicePlayManager.instance.stop("101020100"); // the widget's voice button
        // Runs the tasks posted to the paused main looper, so an exception in them shows up in
        // this test.
        ShadowLooper.idleMainLooper();
    }
}
