/*
 * Supplies a bitmap together with its pixel width and height.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {
    Bitmap getBitmap();

    int getWidth();

    int getHeight();
}
