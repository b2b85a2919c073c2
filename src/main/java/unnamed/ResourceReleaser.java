package unnamed;

import com.dravato.main.app.QjMainApp;

/** Lets go of what the app holds for its whole life when it terminates. */
public final class ResourceReleaser {
    private static final ResourceReleaser INSTANCE = new ResourceReleaser();

    private ResourceReleaser() {
    }

    public static ResourceReleaser getInstance() {
        return INSTANCE;
    }

    public void release() {
        QjMainApp.mainHandler.removeCallbacksAndMessages(null);
        ActivityStack2.finishAll();
    }
}
