package unnamed;

import com.dravato.main.app.QjMainApp;

/** Makes the application reachable without a context as soon as its base context is attached. */
public final class BaseContextInitializer {
    private BaseContextInitializer() {
    }

    public static void init() {
        if (QjMainApp.application != null) {
            AppContextHolder4.init(QjMainApp.application);
        }
    }
}
