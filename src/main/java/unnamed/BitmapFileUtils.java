package unnamed;

import android.text.TextUtils;

import java.io.File;

/** Files of the downloaded weather animations. */
public final class BitmapFileUtils {
    private BitmapFileUtils() {
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
