/*
 * Callbacks from a weather video list to its host, covering tab changes, selection, clicks,
 * refresh and scroll state. The click and long-click callbacks default to no-ops, so an
 * implementer only has to provide the others.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.dravato.weather.business.video.bean.QjWeatherVideoBean;

public interface WeatherVideoListener {
    void onTabChanged(String province, @Nullable String areaCode);

    void onVideoSelected(QjWeatherVideoBean data, boolean realSelect);

    default void onVideoClick(View view, int position) {
    }

    void onClickTabForMore();

    default void onVideoLongClick(View view, int position) {
    }

    void onRefresh();

    void onScrollStateChanged(int newState);
}
