package unnamed;

import android.graphics.drawable.Drawable;

/** Hears how an image request ended. */
public interface ImageCallback {
    void onLoadSuccess(Drawable drawable);

    void onLoadFailed(Exception e);
}
