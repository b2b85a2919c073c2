package unnamed;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.D45WeatherX;
import com.dravato.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

public interface WeatherDataCallback3 {
    void onWeatherUpdated(@Nullable ArrayList<D45WeatherX> cityList, @Nullable QjDays16Bean daily16);
    void onWeatherRefreshed(@Nullable ArrayList<D45WeatherX> cityList, @Nullable QjDays16Bean daily);
}
