/*
 * Fetches hot-information news items over the network and hands them to the view as a news list.
 * requestHotInfoData builds the API from the shared Retrofit holder, runs the call on the IO
 * scheduler and delivers results on the main thread. It converts the response items to
 * QjInfoItemBean through NewsChannelManager before calling getNewsList, and it relies on TAG and
 * mRootView inherited from QjNewsPresenter.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.NewsModel;
import unnamed.NewsView;
import unnamed.Logger2;
import unnamed.NewsChannelManager;
import unnamed.StringDecoder;
import unnamed.NewsApi;
import unnamed.RetrofitHolder;

public class QjCommonNewsPresenter extends QjNewsPresenter {

    public QjCommonNewsPresenter(NewsModel model, NewsView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void requestHotInfoData(String areaId, @NonNull String pageTag, int page,
                                   @NonNull int dType, @NonNull int pageSize, String infoId) {
        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The derived type is 2 when dType is 1 and 1 for any other value, so dType 1 sends type
        // 2, while dType 0 or 3 sends type 1; both values go to getHotInfo.
        final int type = dType != 1 ? 1 : 2;
        RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class).getHotInfo(areaId, pageTag, page, dType, pageSize, infoId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {

                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> baseResponse) {
                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // An unsuccessful response is dropped without notice: the view gets
                        // neither a list nor a cancelLoading call, unlike the error path.
                        if (baseResponse.isSuccess()) {
                            List<QjInfoItemBean> data = NewsChannelManager.getInstance().toInfoItems(baseResponse.getData());
                            // mRootView may be null when the response arrives, so each callback to
                            // the view is guarded.
                            if (mRootView != null) {
                                mRootView.getNewsList("", data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            // On failure the view receives a null list with an empty first
                            // argument and then cancelLoading(false), so getNewsList
                            // implementations must accept a null list.
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
    }
}
