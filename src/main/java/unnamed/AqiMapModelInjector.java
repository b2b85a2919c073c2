/*
 * Assigns the Application and Gson dependencies of a QjAqiMapModel straight to its public fields,
 * each in its own static method, with no checks.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.dravato.weather.business.aqimap.mvp.model.QjAqiMapModel;

/**
 * Injector for QjAqiMapModel.
 * Injects Application and Gson instances.
 */
public final class AqiMapModelInjector implements MembersInjector<QjAqiMapModel> {

    public static void injectApplication(QjAqiMapModel instance, Application application) {
        instance.mApplication = application;
    }

    public static void injectGson(QjAqiMapModel instance, Gson gson) {
        instance.mGson = gson;
    }
}
