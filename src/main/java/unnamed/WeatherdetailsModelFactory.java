/*
 * Provider that builds a new day-detail model on each get. It pulls the repository, Gson and
 * Application from its three providers at that moment, passes the repository to the constructor
 * and sets the other two as fields afterwards.
 */
package unnamed;

import android.app.Application;

import com.dravato.weather.business.weatherdetail.mvp.fragment.mvp.model.QjWeatherdetailsModel;
import com.google.gson.Gson;

/** Makes a day's detail model on the app's repository, with its Gson and application. */
public final class WeatherdetailsModelFactory implements InstanceProvider<QjWeatherdetailsModel> {
    /**
     * The providers are kept rather than their values, so each get sees what they supply then.
     */
    private final InstanceProvider<DataRepository> repository;
    private final InstanceProvider<Gson> gson;
    private final InstanceProvider<Application> application;

    private WeatherdetailsModelFactory(InstanceProvider<DataRepository> repository, InstanceProvider<Gson> gson,
                                       InstanceProvider<Application> application) {
        this.repository = repository;
        this.gson = gson;
        this.application = application;
    }

    public static WeatherdetailsModelFactory create(InstanceProvider<DataRepository> repository,
                                                    InstanceProvider<Gson> gson, InstanceProvider<Application> application) {
        return new WeatherdetailsModelFactory(repository, gson, application);
    }

    @Override
    public QjWeatherdetailsModel get() {
        // The repository must really be a RepositoryManager; any other DataRepository fails this
        // cast with a ClassCastException.
        QjWeatherdetailsModel model = new QjWeatherdetailsModel((RepositoryManager) repository.get());
        // Gson and Application are assigned after construction, so the model's constructor cannot
        // use them.
        model.mGson = gson.get();
        model.mApplication = application.get();
        return model;
    }
}
