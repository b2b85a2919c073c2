/*
 * Checks the picker's preview page: it reads its images from the shared
 * SelectedImages.selectedImages list rather than from intent extras. The test puts one image in
 * that list, opens QjPreviewImageActivity with a plain intent, checks that the pager has one
 * ImageView page and checks the title text. It then clicks the choose button and expects the list
 * to be empty.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dravato.main.R;
import com.dravato.main.modules.feedback.bean.QjImageInfoBean;
import com.dravato.main.modules.image.QjPreviewImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SelectedImages;

/**
 * The picker's preview, opened the way the folder page's "look" button opens it, shows the chosen image; its
 * choose button takes the image out of the choice.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PreviewImageTest {

    @Test
    public void previewShowsTheChosenImageAndUnchoosesIt() {
        QjImageInfoBean image = new QjImageInfoBean();
        image.path = "/sdcard/Pictures/sky.jpg";
        // selectedImages is a static list that the test and the activity share; the intent below
        // carries no extras, so this is the only way the image reaches the preview.
        SelectedImages.selectedImages.add(image);

        Intent look = new Intent(RuntimeEnvironment.getApplication(), QjPreviewImageActivity.class);
        QjPreviewImageActivity preview = Robolectric.buildActivity(QjPreviewImageActivity.class, look).setup().get();
        // Runs the layout and adapter work posted during setup, so the pager has built its child
        // before it is inspected.
        ShadowLooper.idleMainLooper();

        ViewPager pager = preview.findViewById(R.id.preview_pager);
        assertEquals("one page for the chosen image", 1, pager.getAdapter().getCount());
        // The first child being an ImageView shows the pager's page holds the image itself and not
        // some wrapper layout.
        assertTrue(pager.getChildAt(0) instanceof ImageView);
        assertEquals("1" + "1", String.valueOf(((android.widget.TextView) preview.findViewById(R.id.tv_title)).getText()));

        // Clicking choose on an already chosen image removes it, which also leaves the static list
        // empty for any later test.
        preview.findViewById(R.id.preview_choose).performClick();
        assertTrue("the image is no longer chosen", SelectedImages.selectedImages.isEmpty());
    }
}
