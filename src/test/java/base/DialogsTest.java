/*
 * Exercises two dialogs on a bare host activity with the looper paused. ProgressDialog is shown,
 * given a progress value, and then checked in its bar and percent text and in how it handles the
 * back key. RegularDialog is built from an OsDialogBean whose texts are format strings, once
 * OsRegularConfig has been initialised with the application. Its button clicks are recorded
 * through a PermissionListener.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalriria.component.regular.bean.OsDialogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.OsRegularConfig;
import unnamed.PermissionListener;
import unnamed.ProgressDialog;
import unnamed.R;
import unnamed.RegularDialog;

/** The progress dialog shows the progress it is given; the regular dialog shows its texts and reports its buttons. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DialogsTest {

    @Test
    public void progressDialogShowsTheProgress() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialog dialog = new ProgressDialog(host);
        dialog.show();
        // With the looper paused, show() needs an idle pass before the dialog counts as showing.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        // Example: setProgress(42) sets the bar to 42 and puts text containing "42" in the percent
        // view.
        dialog.setProgress(42);
        ProgressBar bar = dialog.findViewById(R.id.myProgressBar);
        TextView percent = dialog.findViewById(R.id.tv_inter_percent);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(42, bar.getProgress());
        assertTrue(percent.getText().toString().contains("42"));
        dialog.onBackPressed();
        assertTrue("the back key doesn't close it", dialog.isShowing());
    }

    @Test
    public void regularDialogShowsItsTextsAndReportsItsButtons() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialised with the application before the dialog is built, which makes this a
        // precondition of RegularDialog here.
        OsRegularConfig.getInstance().init(host.getApplication());
        OsDialogBean bean = new OsDialogBean();
        // Texts are format patterns: "%s" takes the first argument and "%2$s %3$s" the second and
        // third, which the assertions show are the app name, the user agreement and the privacy
        // policy.
        bean.title = "%s";
        bean.content = "%2$s %3$s";
        bean.ok = "ok";
        bean.cancel = "no";
        RegularDialog dialog = new RegularDialog(host, bean);
        // A two-slot array lets the anonymous listener record clicks, since locals it captures
        // must be effectively final: slot 0 for ok, slot 1 for cancel.
        boolean[] clicked = new boolean[2];
        dialog.setEventListener(new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                clicked[0] = true;
            }

            @Override
            public void onCancelClick(View view) {
                clicked[1] = true;
            }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(host.getString(R.string.app_name), text(dialog.findViewById(R.id.text_title)));
        // Traced: "%2$s %3$s" becomes the user agreement string, one space, then the privacy
        // policy string.
        assertEquals(host.getString(R.string.user_agreement) + " " + host.getString(R.string.privacy_policy),
                text(dialog.findViewById(R.id.text_content)));
        assertEquals("ok", text(dialog.findViewById(R.id.tv_regular_positive)));
        // Showing the dialog alone must not count as a click on ok.
        assertFalse(clicked[0]);
        dialog.findViewById(R.id.tv_regular_positive).performClick();
        // Cancel is reached through button_cancel, not a view named after the bean's cancel text,
        // yet it still reports through onCancelClick.
        dialog.findViewById(R.id.button_cancel).performClick();
        assertTrue("ok reported", clicked[0]);
        assertTrue("cancel reported", clicked[1]);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
