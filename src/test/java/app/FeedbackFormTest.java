/*
 * Drives the feedback form end to end under Robolectric, with a local back end started on a
 * temporary folder before each test. The first test opens the help page through the helper
 * feedback service, types a reason, submits, runs the submit service by hand and waits for the
 * success toast. The second test opens the form through the main service and follows the image
 * picker from the chooser to a folder's detail grid and back. Each activity is built from the
 * intent its predecessor started, so the test uses only the intents the screens create.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dravato.main.R;
import com.dravato.main.modules.feedback.bean.QjImageFolderBean;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.dravato.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.dravato.main.modules.feedback.service.QjFeedBackSubmitService;
import com.dravato.main.modules.image.QjChooseImageMainActivity;
import com.dravato.main.modules.image.QjImageFolderDeatilsActivity;
import com.service.feedback.QjHelperFeedbackService;
import com.service.main.WeatherMainService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ImageFolderAdapter;
import unnamed.ServiceLocator;

/**
 * The feedback form: in the help page it sends what is typed to the back end; opened on its own,
 * an image chosen in the picker comes back into the form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class FeedbackFormTest {
    /**
     * Temporary folder shared by the back end and the picker test, which writes its JPEG files
     * under data/Pictures.
     */
    private File data;

    @Before
    public void startBackend() throws Exception {
        // A new folder for each test, so files from one run do not leak into the next.
        data = Files.createTempDirectory("feedback-form").toFile();
        File dir = new File(data, "feedback");
        dir.mkdirs();
        // Writes the reply data, feedback/submit.json, into the folder the back end serves; the
        // submit test expects the success toast once the submit has been answered.
        Files.write(new File(dir, "submit.json").toPath(), "{\"data\": \"ok\"}".getBytes(StandardCharsets.UTF_8));
        // Started with port 0; the port it returns is written into the stub.server property, which
        // carries the back end's address.
        int port = backend.BackendServer.start(data, 0);
        System.setProperty("stub.server", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopBackend() {
        // Only the address property is cleared, so a later test sees no address unless its own
        // setup writes one.
        System.clearProperty("stub.server");
    }

    /**
     * With the looper paused, only tasks due within the next 100 ms of looper time run; each
     * screen step calls this so posted work, such as layout or callbacks, runs before the
     * assertions.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Reads the text of the app's custom toast layout, not Toast.getText, because the message sits
     * in the R.id.toast_text view of the toast's own view.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown yet or the toast has no custom view, so the polling
        // loop below keeps waiting instead of failing.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.toast_text);
        return text == null ? null : String.valueOf(text.getText());
    }

    @Test
    public void helpPageFormSendsTheFeedback() throws Exception {
        // A bare host activity only gives the service something to start the next page from; the
        // started intent is read back from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjHelperFeedbackService.class).startHelperAndFeedback(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The page class comes from the intent's component name, so the test opens whatever
        // activity the helper service chose without naming it.
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        EditText reason = page.findViewById(R.id.tv_reason);
        assertNotNull("the help page holds the feedback form", reason);
        reason.setText("The forecast does not refresh.");
        page.findViewById(R.id.btn_submit).performClick();
        // Robolectric records started services without running them, so the test reads the submit
        // intent back and runs the service itself.
        Intent submit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("submitting starts the submit service", submit);
        assertEquals(QjFeedBackSubmitService.class.getName(), submit.getComponent().getClassName());

        // handleIntent runs the submit on the test thread with the very intent the form built, so
        // the service sends exactly what was typed.
        Robolectric.buildIntentService(QjFeedBackSubmitService.class, submit).create().handleIntent();
        String expected = RuntimeEnvironment.getApplication().getString(R.string.qj_tip_submit_success);
        // The toast comes after the back end answers, so this waits up to 50 rounds of 100 ms
        // sleep plus a looper idle, about 5 seconds, and stops as soon as the success text shows.
        for (int i = 0; i < 50 && !expected.equals(latestToast()); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("the back end took the feedback", expected, latestToast());
    }

    @Test
    public void imageChosenInThePickerComesBackToTheForm() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument, 0, is passed as it stands; the assertion below only checks that the
        // resulting intent targets QjFeedBackActivity.
        ServiceLocator.getInstance().getService(WeatherMainService.class).openFeedBack(host, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(QjFeedBackActivity.class.getName(), intent.getComponent().getClassName());
        QjFeedBackActivity form = Robolectric.buildActivity(QjFeedBackActivity.class, intent).setup().get();
        idle();

        // What the gallery permission's grant runs (the permission names are hidden strings, so the dialog asks for none).
        form.lookPhoto();
        // lookPhoto starts the chooser from the form, and that intent is what the chooser is built
        // from here.
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(QjChooseImageMainActivity.class.getName(), pick.getComponent().getClassName());
        QjChooseImageMainActivity chooser = Robolectric.buildActivity(QjChooseImageMainActivity.class, pick).setup().get();
        idle();

        // A folder of the gallery as the list page makes it (its MediaStore columns are hidden strings).
        File pictures = new File(data, "Pictures");
        pictures.mkdirs();
        QjImageFolderBean folder = new QjImageFolderBean();
        folder.setName("Pictures");
        // Two images, sky1.jpg in blue and sky2.jpg in green, with dateadd values "1" and "2", so
        // the detail grid below has exactly two cells.
        for (int i = 1; i <= 2; i++) {
            File image = new File(pictures, "sky" + i + ".jpg");
            Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picture.eraseColor(i == 1 ? Color.BLUE : Color.GREEN);
            try (FileOutputStream out = new FileOutputStream(image)) {
                // Each 8×8 bitmap is written as a real JPEG file, because the grid later loads it
                // from info.path.
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            QjImageInfoBean info = new QjImageInfoBean();
            info.path = image.getPath();
            info.setDateadd(String.valueOf(i));
            folder.getImages().add(info);
        }
        List<QjImageFolderBean> folders = new ArrayList<>();
        folders.add(folder);
        ListView list = chooser.findViewById(R.id.chooseimagemain_list);
        // A fresh adapter builds row 0 with the list only as its parent, so the click runs the
        // row's own handler, which starts the folder detail page.
        View row = new ImageFolderAdapter(chooser, folders).getView(0, null, list);
        row.performClick();
        Intent open = shadowOf(chooser).getNextStartedActivity();
        assertEquals(QjImageFolderDeatilsActivity.class.getName(), open.getComponent().getClassName());

        QjImageFolderDeatilsActivity details = Robolectric.buildActivity(QjImageFolderDeatilsActivity.class, open).setup().get();
        idle();
        GridView grid = details.findViewById(R.id.imagedetails_gv);
        assertEquals("the folder's two images", 2, grid.getAdapter().getCount());
        // Clicking the first cell chooses sky1.jpg; the send button then ends the picker and the
        // choice is expected back in the form.
        grid.getAdapter().getView(0, null, grid).performClick();
        details.findViewById(R.id.btn_send).performClick();
        idle();

        RecyclerView photos = form.findViewById(R.id.recycle_photo);
        // Two items expected: the one chosen image plus the trailing add button.
        assertEquals("the chosen image and the add button", 2, photos.getAdapter().getItemCount());
    }
}
