package unnamed;

import androidx.annotation.NonNull;

import com.module.weathernews.bean.QjInfoStreamAd;

/** The video news page as its presenter sees it: ads go into its list, loading shows and hides. */
public interface WeatherVideoView {
    void insertHotWeatherFirstAd(QjInfoStreamAd ad);

    void closeAd(QjInfoStreamAd ad);

    void showMessage(@NonNull String message);

    void showLoading();

    void hideLoading();
}
