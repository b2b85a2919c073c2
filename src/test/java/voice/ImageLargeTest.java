/*
 * Starts QjImageLargeActivity through its companion starter from a plain host activity and builds
 * the page from the started intent. The test checks that the image view is visible and that a tap
 * on it finishes the page.
 */
package voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.module.suggestions.R;
import com.module.suggestions.ui.activity.QjImageLargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/** A feedback image shown large, as the feedback thread opens it: the page shows it, and a tap closes the page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ImageLargeTest {
    @Test
    public void theLargeImageClosesOnATap() {
        Activity thread = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the view's visibility and the page's state are checked, not the loaded picture.
        QjImageLargeActivity.Companion.startActivity(thread, "http://127.0.0.1:1/shot.png");
        Intent intent = shadowOf(thread).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(QjImageLargeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View image = page.findViewById(R.id.iv_large_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertFalse(page.isFinishing());

        // No looper idle runs between the tap and the check, so the page must finish within the
        // click handling itself.
        image.performClick();
        assertTrue("a tap closes the page", page.isFinishing());
    }
}
