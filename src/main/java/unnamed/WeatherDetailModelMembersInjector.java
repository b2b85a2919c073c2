/*
 * Static setters that assign injected Gson and Application objects directly to a
 * QjWeatherDetailModel's fields; a second call overwrites the first, and null is stored as given.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.dravato.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;

public final class WeatherDetailModelMembersInjector implements MembersInjector<QjWeatherDetailModel> {
  public static void injectMGson(QjWeatherDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QjWeatherDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
