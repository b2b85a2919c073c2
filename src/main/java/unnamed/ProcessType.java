/*
 * Tells the main process from the others by name. MAIN is returned when the current process name
 * equals the package name, CHILD for any other name such as "<package>:push", and UNKNOWN without
 * a name or a context.
 */
package unnamed;

import android.text.TextUtils;

/** Which of the app's processes the code runs in. */
public enum ProcessType {
    MAIN, CHILD, UNKNOWN;

    public static ProcessType getCurrent() {
        String name = ProcessUtils.getCurrentProcessName();
        android.content.Context context = com.dravato.main.app.QjMainApp.getContext();
        if (TextUtils.isEmpty(name) || context == null) {
            return UNKNOWN;
        }
        return name.equals(context.getPackageName()) ? MAIN : CHILD;
    }
}
