/*
 * Declares what the days page's presenter reads from its view and pushes back to it. The view
 * holds the area code, activity, publish time and real-time weather. The presenter sends it the
 * two-day list, the full day list with a refresh flag, the end of a refresh with its outcome, and
 * the days for the status view.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.entitys.QjRealTimeWeatherBean;

import java.util.ArrayList;
import java.util.List;

/** The view side of the days page (QjWeather15DetailFragment): the days it shows and their state. */
public interface WeatherDetailView2 extends BaseView {
    String getAreaCode();

    Activity getActivity();

    QjRealTimeWeatherBean getRealTimeWeatherBean();

    void setRealTimeWeatherBean(QjRealTimeWeatherBean bean);

    String getPublishTime();

    void setBottomMargin(boolean bottom);

    void initWeather2DayList(ArrayList<D45WeatherX> days);

    void initWeather16DayList(ArrayList<D45WeatherX> days, boolean refresh);

    void refreshFinish(boolean success);

    void showStatusView(List<D45WeatherX> days);
}
