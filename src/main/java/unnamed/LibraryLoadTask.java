package unnamed;

import android.content.Context;

/** Loads one native library for {@link ReLinker} and tells the listener how it went. */
public class LibraryLoadTask {

    public void load(Context context, String library, String version, ReLinker.LoadListener listener) {
        try {
            System.loadLibrary(library);
            if (listener != null) {
                listener.success();
            }
        } catch (Throwable t) {
            if (listener == null) {
                throw t;
            }
            listener.failure(t);
        }
    }
}
