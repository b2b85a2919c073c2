package unnamed;

import android.os.Build;

import java.util.Locale;

/** Which system skin the phone runs, for the status-bar text colour: 1 MIUI, 2 Flyme, 3 any other. */
public final class RomChecker {
    private RomChecker() {
    }

    public static int getRomType() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("xiaomi")) return 1;
        if (maker.contains("meizu")) return 2;
        return 3;
    }

    /** MIUI since Android 6 also takes the standard light-status-bar flag. */
    public static boolean needsSystemUiFlags() {
        return getRomType() == 1;
    }
}
