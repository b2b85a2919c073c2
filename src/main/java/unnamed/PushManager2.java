package unnamed;

import android.app.Application;

import com.service.getui.GetuiSeverDelegate;

/** Starts the push service (through the push module, when it is routed). */
public final class PushManager2 {
    private static final PushManager2 INSTANCE = new PushManager2();
    private boolean started;

    private PushManager2() {
    }

    public static PushManager2 getInstance() {
        return INSTANCE;
    }

    /** @param processType the {@link ProcessType} ordinal of the calling process */
    public void initPush(Application application, String appKey, int processType) {
        if (started || processType != ProcessType.MAIN.ordinal()) {
            return;
        }
        GetuiSeverDelegate delegate = ServiceLocator.getInstance().getService(GetuiSeverDelegate.class);
        if (delegate != null) {
            delegate.initGetui(application);
            started = true;
        }
    }
}
