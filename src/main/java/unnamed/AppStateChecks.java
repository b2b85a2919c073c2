package unnamed;

import com.dravato.main.modules.flash.QjFlashActivity;
import com.dravato.main.modules.flash.QjLauncherActivity;
import com.dravato.main.modules.flash.QjMasterActivity;

/** Whether a widget tap must wait: the app is still starting (launcher or splash on screen). */
public final class AppStateChecks {
    private AppStateChecks() {
    }

    public static boolean isBlocked() {
        return ActivityStack2.isActive(QjLauncherActivity.class)
                || ActivityStack2.isActive(QjFlashActivity.class)
                || ActivityStack2.isActive(QjMasterActivity.class);
    }
}
