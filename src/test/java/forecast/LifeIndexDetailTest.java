/*
 * Checks that the life-index detail page shows the index the back end returns for the default
 * city. Before each test the example back-end data is copied into a temporary folder and one
 * detail file for area code 101010100 is added. A back end is then started on that folder, and its
 * address is put in the stub.server property. The test stores the city, starts the main page and
 * asks LifeIndexManager for index code 7. It follows to the detail activity, polls shownIndex
 * until the fragment has a view, and compares three text views with the JSON fields brief, details
 * and note.
 */
package forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.dravato.main.main.activity.QjMainActivity;
import com.module.livinindex.R;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.module.livinindex.fragment.QjLifeIndexDetailFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import unnamed.LifeIndexManager;
import user.AgreeStartTest;

/** A life index opened the way the home page's index rows open it shows the back end's index of the shown city. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LifeIndexDetailTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startBackend() throws Exception {
        // The example data is copied rather than served in place, so the extra file below is added
        // to a scratch tree instead of the shared example folder.
        Path from = new File("stubs/backend/example-data").toPath();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk lists each directory before its contents, so a directory is always
            // created before files are copied into it. The walk root relativizes to the empty path
            // and resolves to the folder root itself, which createDirectories accepts because it
            // already exists.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = folder.getRoot().toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(to); else Files.copy(p, to);
            }
        }
        // This file is written after the copy, and Files.write truncates by default, so it
        // replaces any same-named file from the example data. Its area code matches the one the
        // test stores for the city.
        File file = new File(folder.getRoot(), "weather/living/detail/areaCode/101010100.json");
        file.getParentFile().mkdirs();
        // The date is taken at setup time rather than fixed. Code "7" and name "Dressing" match
        // what the test passes to notifyLiving.
        Files.write(file.toPath(), ("{\"data\": [{\"code\": \"7\", \"name\": \"Dressing\", \"date\": " + System.currentTimeMillis()
                + ", \"brief\": \"Light coat\", \"details\": \"Mild day, a light coat will do.\", \"note\": \"Cool at night\","
                + " \"minTemperature\": 12, \"maxTemperature\": 24, \"daySkycon\": \"CLEAR_DAY\", \"nightSkycon\": \"CLEAR_NIGHT\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // The returned port, not the 0 passed in, is the one that goes into stub.server.
        int port = backend.BackendServer.start(folder.getRoot(), 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        // The property is cleared after each test so that a later test does not see this server's
        // address.
        System.clearProperty("stub.server");
    }

    /**
     * Idles the main looper, lays the whole window out at 1080 by 2400 and idles again, so that
     * work queued by layout runs. It then returns the first life-index detail fragment that has a
     * view, or null if none has one yet.
     */
    private static QjLifeIndexDetailFragment shownIndex(FragmentActivity page) {
        View root = page.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QjLifeIndexDetailFragment && fragment.getView() != null) {
                return (QjLifeIndexDetailFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void theIndexPageShowsTheBackEndsIndexOfTheShownCity() throws Exception {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("Beijing");
        city.setIsDefault(1);
        QjDBSubDelegateService.getInstance().insertCity(city);
        Activity main = AgreeStartTest.follow(AgreeStartTest.agree(), QjMainActivity.class);
        LifeIndexManager.getInstance().notifyLiving(main, "7", "Dressing", "home");
        Activity page = AgreeStartTest.follow(main, QjLifeindexDetailActivity.class);
        assertTrue("the index page opens", page instanceof QjLifeindexDetailActivity);

        QjLifeIndexDetailFragment index = shownIndex((FragmentActivity) page);
        // Polls about every 50 ms for at most 10 seconds and stops as soon as a fragment with a
        // view appears. A timeout leaves index null for the assertion below to report.
        for (long end = System.currentTimeMillis() + 10_000; index == null && System.currentTimeMillis() < end; index = shownIndex((FragmentActivity) page)) {
            Thread.sleep(50);
        }
        assertNotNull("the page shows the back end's index of the shown city (weather/living/detail/areaCode/CODE)", index);
        View view = index.requireView();
        // Each text view is expected to carry one field of the single JSON entry unchanged, in the
        // order brief, details, note.
        assertEquals("Light coat", ((TextView) view.findViewById(R.id.life_tv_baike_remind)).getText().toString());
        assertEquals("Mild day, a light coat will do.", ((TextView) view.findViewById(R.id.tv_life_comment)).getText().toString());
        assertEquals("Cool at night", ((TextView) view.findViewById(R.id.tv_bottom_remind)).getText().toString());
    }
}
