package unnamed;

import android.util.Log;

/** Debug log of errors caught while reading data. */
public final class ErrorLog {

    public static void d(String tag, Throwable error) {
        Log.d(tag, String.valueOf(error.getMessage()), error);
    }
}
