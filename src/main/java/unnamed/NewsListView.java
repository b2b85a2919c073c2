package unnamed;

import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

/** An embedded news list as its presenter sees it. */
public interface NewsListView {
    void getNewsList(String userId, List<QjInfoItemBean> newsList);

    LoadDataListener getLoadDataListener();
}
