package unnamed;

import androidx.annotation.NonNull;

/** An application that holds the app-wide component. */
public interface AppComponentProvider {
    @NonNull
    AppComponent2 getAppComponent();
}
