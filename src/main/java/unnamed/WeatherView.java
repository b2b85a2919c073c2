package unnamed;

import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

public interface WeatherView {
    void setCurrentTab(int tab);

    void updateTitleBarAlpha(boolean init, int alpha);

    void setScrollRatio(float ratio);

    void setRefreshing(boolean refreshing);

    void setHeaderOffset(float progress);

    int getTopOffset(QjWeatherFragment fragment);

    boolean isDisplayed(QjWeatherFragment fragment);

    void onNewsTitleVisible(boolean show);

    void hideLoading();

    void showRealTimeWeather(QjRealTimeWeatherBean qjRealTimeWeatherBean);

    void updateLocationSuccess(AttentionCityEntity attentionCityEntity);

    void setLoadingVisible(boolean show);

    void scrollStateChanged(int newState);
}
