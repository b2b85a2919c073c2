package unnamed;

import android.text.TextUtils;

/** Where a named tab animation lies in the assets: its JSON and the folder of its pictures. */
public final class LottieAssetUtils {
    private LottieAssetUtils() {
    }

    /** "name" → "name/data.json" */
    public static String getAnimationName(String name) {
        return TextUtils.isEmpty(name) ? "" : name + "/data.json";
    }

    /** "name" → "name/images" */
    public static String getImageFolder(String name) {
        return TextUtils.isEmpty(name) ? "" : name + "/images";
    }
}
