package unnamed;

import android.text.TextUtils;

/** A weather code the animation can play: one that is given. */
public final class SkyconValidator {
    private SkyconValidator() {
    }

    public static boolean isInvalid(String skycon) {
        return TextUtils.isEmpty(skycon) || TextUtils.isEmpty(skycon.trim());
    }
}
