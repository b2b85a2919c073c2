/*
 * Application lifecycle hook whose only action is to store the Application in
 * QjMainApp.application during onCreate.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.dravato.main.app.QjMainApp;

public class MainAppLifecycle implements AppLifecycle {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        QjMainApp.application = application;
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
