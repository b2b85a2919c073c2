/*
 * Static setters that assign Gson and the Application directly to the fields of a
 * QjTyphoonDetailModel. The instance and value are written as given, with no null checks.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.dravato.weather.business.typhoon.mvp.model.QjTyphoonDetailModel;

public final class TyphoonDetailModelInjector implements MembersInjector<QjTyphoonDetailModel> {


    public static void setMGson(QjTyphoonDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void setMApplication(QjTyphoonDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
