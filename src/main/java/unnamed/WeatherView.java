/*
 * Callback contract for the weather screen's view. Callers drive tabs, title-bar alpha, scroll and
 * refresh state, loading, current weather and located-city updates through it. The default methods
 * do nothing, so implementers override only the city-list, deletion and failure hooks they need.
 */
package unnamed;

import com.dravato.weather.entitys.QjRealTimeWeatherBean;
import com.dravato.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import android.app.Activity;

import java.util.List;
import java.util.Map;

public interface WeatherView extends BaseView {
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

    /**
     * Defaults to null, so callers must not assume an Activity is available.
     */
    default Activity getParentActivity() { return null; }

    default void updateLocationFailure() { }

    default void showEmpty() { }

    default void showWeatherList(List<AttentionCityEntity> list) { }

    default void showAttentionCities(List<AttentionCityEntity> list) { }

    default void removeCity(AttentionCityEntity city) { }

    default void deleteCities(Map<String, AttentionCityEntity> cities) { }
}
