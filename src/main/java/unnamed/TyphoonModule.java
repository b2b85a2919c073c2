package unnamed;

import android.app.Activity;

import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import java.util.ArrayList;

/** The view side of the typhoon page: the typhoons it draws and the news it flips through. */
public interface TyphoonModule extends BaseView {
    Activity getActivity();

    void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoons);

    void showFlipperNews(WeatherInfoBean news);

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
