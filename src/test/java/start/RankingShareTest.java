/*
 * Starts the ranking share page through its own static start method, reads the intent that call
 * queued on the application, and builds the activity from that intent. One test passes a Base64
 * encoded PNG and expects the picture shown; the other passes null and expects the page to finish.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.dravato.main.R;
import com.dravato.main.modules.ranking.QjRankingShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;

/** The ranking share page: it shows the ranking picture it is started with, and closes when there is none. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RankingShareTest {

    private static Activity startWith(String picture) {
        // start is called without an activity, so its intent is read from the application's queue
        // rather than from an activity's.
        QjRankingShareActivity.start(picture);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the page is started", intent);
        assertEquals(QjRankingShareActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QjRankingShareActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheRankingPicture() {
        // A small solid bitmap, encoded as PNG and then Base64, gives the page a real picture to
        // decode; its size and color only need to be valid.
        Bitmap picture = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Activity page = startWith(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        assertFalse("the page stays up", page.isFinishing());
        assertNotNull("the picture is shown", ((ImageView) page.findViewById(R.id.iv_share_pic)).getDrawable());
    }

    @Test
    public void closesWithoutAPicture() {
        // With a null picture the page must already be finishing right after setup, with no
        // idling.
        assertTrue(startWith(null).isFinishing());
    }
}
