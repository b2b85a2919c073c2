/*
 * Serves a day speech description and two audio files from a temporary directory through the test
 * back end, downloads them with SpeechDownloadManager and hands the result to the day voice
 * player. A Robolectric media info provider records which data sources reach a media player and in
 * what order. Two more tests drive the voice play service directly: one binds a speech after an
 * earlier play found nothing, and the other stores an area mapped to null and expects no playback.
 * The back end address travels in the stub.server system property, which the first test sets and
 * every test clears.
 */
package voice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dravato.weather.main.bean.QjSpeechAudioEntity;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.service.voiceplay.QjVoicePlayService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.DaySpeechPlayer;
import unnamed.PreferenceStore2;
import unnamed.ServiceManager;
import unnamed.SpeechDownloadManager;
import unnamed.StringDecoder;
import unnamed.VoiceDownloadListener;
import unnamed.VoicePlayManager2;

/** A city's spoken forecast for the day: its audio objects come from the back end's store and the day voice service plays them in turn. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DaySpeechPlayTest {

    @After
    public void stopBackend() {
        // Cleared after every test so a later test never reads an earlier one's back end address;
        // the second and third tests set none.
        System.clearProperty("stub.server");
    }

    private static void write(File file, String text) throws Exception {
        // Nested paths such as speech/day/areaCode/101010100.json need their parent directories
        // created before the write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // At most 60 rounds of a 50 ms sleep plus a 200 ms looper idle, about 3 s of sleep in all;
        // it returns quietly on timeout, so the assertion after it reports the failure.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
    }

    /** Each data source a media player is given, in turn. */
    private static List<DataSource> recordPlays() {
        List<DataSource> played = new ArrayList<>();
        // The provider is static on ShadowMediaPlayer, so every player given a source after this
        // call adds that source to the returned list; MediaInfo(100, 0) gives each source a 100 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        return played;
    }

    @Test
    public void theDaySpeechIsDownloadedAndPlayedInTurn() throws Exception {
        File data = Files.createTempDirectory("voice-day-speech").toFile();
        // The description lists two parts in the order now, today; each audio file below is
        // written at the description's path plus the part's url, for example speech/audio plus
        // 101010100/now.mp3.
        write(new File(data, "speech/day/areaCode/101010100.json"), "{\"data\": {\"path\": \"speech/audio\", \"list\": ["
                + "{\"type\": \"now\", \"url\": \"101010100/now.mp3\"}, {\"type\": \"today\", \"url\": \"101010100/today.mp3\"}]}}");
        write(new File(data, "speech/audio/101010100/now.mp3"), "now-audio");
        write(new File(data, "speech/audio/101010100/today.mp3"), "today-audio");
        System.setProperty("stub.server", "http://127.0.0.1:" + backend.BackendServer.start(data, 0) + "/");
        List<DataSource> played = recordPlays();

        List<List<OsUrlEntity>> got = new ArrayList<>();
        SpeechDownloadManager.INSTANCE.downloadDaySpeech(new OsSpeechDayModel("101010100"), new VoiceDownloadListener() {
            @Override
            public void onMergeList(List<? extends OsUrlEntity> mergeList) {
                got.add(new ArrayList<>(mergeList));
            }
        });
        waitFor(() -> !got.isEmpty());
        // Yields 2 only when the listener fired exactly once with two entries; a second callback
        // makes the expression 0 and fails the check.
        assertEquals("the back end's two audio objects are downloaded", 2, got.size() == 1 ? got.get(0).size() : 0);
        List<OsUrlEntity> parts = got.get(0);
        // Each entity's url is read as a local file, so after download it must point at a saved
        // copy, and the list must keep the description's order.
        assertEquals("now-audio", new String(Files.readAllBytes(new File(parts.get(0).url).toPath()), StandardCharsets.UTF_8));
        assertEquals("today-audio", new String(Files.readAllBytes(new File(parts.get(1).url).toPath()), StandardCharsets.UTF_8));

        // the voice page hands the speech to the day voice service, then plays the area
        QjSpeechAudioEntity entity = new QjSpeechAudioEntity();
        entity.setAreaCode("101010100");
        entity.setSpeechMergeList(new ArrayList<>(parts));
        DaySpeechPlayer player = DaySpeechPlayer.Companion.getInstance();
        assertNotNull(player);
        player.addSpeech("101010100", entity);
        VoicePlayManager2.instance.stopVoice("101010100");
        // The test expects exactly two sources, compared below in the merge list's order, now
        // first and today second.
        waitFor(() -> played.size() == 2);
        assertArrayEquals("the segments play one after another",
                new DataSource[]{DataSource.toDataSource(parts.get(0).url), DataSource.toDataSource(parts.get(1).url)},
                played.toArray());
    }

    @Test
    public void aSpeechBoundAfterAnEmptyPlayFromAnotherProcessPlays() throws Exception {
        File part = new File(Files.createTempDirectory("voice-day-bind").toFile(), "now.mp3");
        write(part, "now-audio");
        List<DataSource> played = recordPlays();
        // Plays the area before any speech is stored for it; the rest of the test checks that a
        // speech bound afterwards still plays.
        VoicePlayManager2.instance.getVoiceService().play("101020100", true); // nothing stored yet

        QjSpeechAudioEntity entity = new QjSpeechAudioEntity();
        entity.setAreaCode("101020100");
        entity.setSpeechMergeList(new ArrayList<>(List.of(new OsUrlEntity("now", part.getPath()))));
        VoicePlayManager2.instance.playSpeech("101020100", entity);
        VoicePlayManager2.instance.stopVoice("101020100");
        waitFor(() -> played.size() == 1);
        assertEquals("the bound speech plays", 1, played.size());
    }

    @Test
    public void anAreaStoredWithoutSpeechPlaysNothing() throws Exception {
        List<DataSource> played = recordPlays();
        // The area is present in the store but mapped to null rather than to a speech.
        PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "{\"101010100\": null}");
        ServiceManager.getInstance().getService(QjVoicePlayService.class).play("101010100", true);
        // Nothing should play, so this wait is expected to run all 60 rounds before the size
        // check.
        waitFor(() -> !played.isEmpty());
        assertEquals("no speech, nothing plays", 0, played.size());
    }
}
