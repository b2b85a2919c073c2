/*
 * Loads data for the typhoon detail view and hands each result to mRootView. requestTyphoonInfos
 * goes through mModel and sends errors to mErrorHandler. It turns a successful payload into a
 * typhoon list by gzip-decoding it and then parsing it. requestFlipperNews calls the news endpoint
 * through RetrofitHolder and converts each article into a news item.
 */
package com.dravato.weather.business.typhoon.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.dravato.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;
import com.dravato.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.GzipDecoder;
import unnamed.HeaderProvider;
import unnamed.ImageLoader2;
import unnamed.LifecycleBinder;
import unnamed.RetrofitHolder;
import unnamed.RxSchedulers;
import unnamed.StringDecoder;
import unnamed.TyphoonModel;
import unnamed.TyphoonModule;
import unnamed.WeatherApi7;
import unnamed.WeatherCache2;
import unnamed.WeatherInfoBean;

public class QjTyphoonDetailPresenter extends BasePresenter<TyphoonModel, TyphoonModule> {

    public ActivityStackManager mAppManager;
    public ImageLoader2 mImageLoader;
    public RxErrorHandler mErrorHandler;
    public Application mApplication;

    public QjTyphoonDetailPresenter(TyphoonModel model, TyphoonModule rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests one page of news through RetrofitHolder instead of mModel. It passes currPage and
     * pageSize to fetchNews and leaves threading to RxSchedulers.applySchedulers.
     */
    public void requestFlipperNews(int currPage, final int pageSize) {
        String cid = "";
        RetrofitHolder.getInstance().getRetrofit().create(WeatherApi7.class).fetchNews(cid, 1, currPage, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResourceSubscriber<BaseResponse<List<QjAskNewsBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjAskNewsBean>> qjNews) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        WeatherInfoBean wp = new WeatherInfoBean();
                        List<QjAskNewsBean> list = qjNews.getData();
                        List<WeatherInfoBean.NewsItem> newsItemList = new ArrayList<>();
                        // An empty page returns before the view is called, so the view keeps
                        // whatever it showed before.
                        if (list.isEmpty()) {
                            return;
                        }
                        wp.type = 3;
                        for (QjAskNewsBean bean : list) {
                            WeatherInfoBean.NewsItem newsItem = new WeatherInfoBean.NewsItem();
                            // Title and url are copied only when non-empty, so a null or blank
                            // value leaves the item's default. The channel, counters and id are
                            // copied as they come.
                            if (!TextUtils.isEmpty(bean.getTitle())) {
                                newsItem.title = bean.getTitle();
                            }
                            if (!TextUtils.isEmpty(bean.getUrl())) {
                                newsItem.url = bean.getUrl();
                            }
                            newsItem.channel = bean.getChannel();
                            newsItem.readNum = bean.getReadNum();
                            newsItem.shareNum = bean.getShareNum();
                            newsItem.zanNum = bean.getZanNum();
                            newsItem.id = bean.getId();
                            newsItemList.add(newsItem);
                        }
                        wp.list = newsItemList;
                        // Skips the view call when mRootView is null.
                        if (null != mRootView) {
                            mRootView.showFlipperNews(wp);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches the typhoon list from a decoded url, sending the shared headers from HeaderProvider.
     */
    public void requestTyphoonInfos() {
        Map<String, String> headers = HeaderProvider.Holder.getInstance().getHeaders();
        // The request runs on the io scheduler, and results are observed on the main thread
        // because onNext updates the view. LifecycleBinder.bindView ties the stream to mRootView,
        // and ErrorHandleSubscriber passes failures to mErrorHandler.
        mModel.requestTyphoonInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjTyphoonEntityNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjTyphoonEntityNew> typhoonBeanBaseResponse) {
                        // A response that is not successful is dropped, and nothing reaches the
                        // view.
                        if (typhoonBeanBaseResponse.isSuccess()) {
                            // The variable holds the encoded typhoon_v3 payload. GzipDecoder turns
                            // it into text, and WeatherCache2.parseTyphoonList turns that text
                            // into the list.
                            String unsanitizeUrl = typhoonBeanBaseResponse.getData().typhoon_v3;
                            unsanitizeUrl = GzipDecoder.decode(unsanitizeUrl);
                            ArrayList<QjTyphoonSingleNew> dataList = WeatherCache2.parseTyphoonList(unsanitizeUrl);
                            // The parsed list reaches the view exactly as the parser returns it,
                            // with no filtering on the active flag.
                            mRootView.getTyphoonInfo(dataList);
                        }

                    }
                });
    }
}
