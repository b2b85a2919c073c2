package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** Steps a module runs in the Application's own lifecycle. */
public interface AppLifecycle {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
