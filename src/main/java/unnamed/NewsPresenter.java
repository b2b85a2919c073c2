package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

/** Loads the pages of an embedded news list from the back end's news feed and picks its ad positions. */
public class NewsPresenter {
    private final Activity activity;
    private final NewsListView view;
    private String source = "";

    public NewsPresenter(Activity activity, NewsListView view) {
        this.activity = activity;
        this.view = view;
    }

    public void setSource(String source) {
        this.source = source == null ? "" : source;
    }

    /** One page of a channel's items; a failed request gives the view no list. */
    public void requestNewsList(String areaId, String pageTag, int type, int page, int pageSize, String infoId) {
        RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class)
                .getHotInfo(areaId, pageTag, page, type, pageSize, infoId, type != 1 ? 1 : 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> response) {
                        view.getNewsList("", response.isSuccess()
                                ? NewsChannelManager.getInstance().toInfoItems(response.getData()) : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        view.getNewsList("", null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** The ad positions of a news list: the app names none of its own here (the ad stand-ins fill none). */
    public String getFirstAdPosition(String newsFlag) {
        return "";
    }

    public String getSecondAdPosition(String newsFlag) {
        return "";
    }

    public String getThirdAdPosition(String newsFlag) {
        return "";
    }

    public String getNextPageFirstAdPosition(String newsFlag) {
        return "";
    }

    public String getNextPageAdPosition(String newsFlag) {
        return "";
    }
}
