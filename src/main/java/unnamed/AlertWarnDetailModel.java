package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravato.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.List;

/** The view side of the alerts page: it shows the city's alerts (null or empty: none) and its loading state. */
public interface AlertWarnDetailModel extends BaseView {
    void setAlertWarnCollection(@Nullable List<QjWarnWeatherPushEntity> alerts);

    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);
}
