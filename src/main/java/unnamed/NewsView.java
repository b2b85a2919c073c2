package unnamed;

import android.app.Activity;

import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

/** A page that shows a news list: gets the loaded items, ends the loading state. */
public interface NewsView {
    Activity getActivity();

    void getNewsList(String id, List<QjInfoItemBean> list);

    void cancelLoading(boolean isSuccess);

    void showMessage(String message);

    void showLoading();

    void hideLoading();
}
