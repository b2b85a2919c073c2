package unnamed;

import android.app.Activity;

/**
 * The ad shown before a panorama. The ad library fills no request, so nothing is ever ready:
 * showing opens the panorama at once.
 */
public final class PanoramaManager {
    private static final PanoramaManager INSTANCE = new PanoramaManager();

    public static PanoramaManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity) {
    }

    public void show(Activity activity, PanoramaListener listener) {
        if (listener != null) {
            listener.onOpen();
        }
    }
}
