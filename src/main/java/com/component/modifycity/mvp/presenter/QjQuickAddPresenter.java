/*
 * Backs the quick-add city screen by loading recommended city groups together with the cities the
 * user already follows, and by handling a tap on a city. getRecommendArea runs both model queries
 * on io threads and zips their results. It indexes followed cities by area code and passes them
 * with the recommendations to getHotCitySceneDataNew, which flags followed entries and groups them
 * into beans for the view. requestSaveAttentionCity either switches to an already followed city or
 * stores a new one, up to nine, then closes the activity. The requestIng flag is shared by the
 * load and its callbacks and stops loads from overlapping.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.R;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntity;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.Logger2;
import unnamed.ImageLoader2;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;
import unnamed.GlobalConfig;

/**
 * <pre>
 *     desc : 快速添加控制器
 * </pre>
 */
public class QjQuickAddPresenter extends BasePresenter<QjQuickAddContract.Model, QjQuickAddContract.View> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public ActivityStackManager mAppManager;

    /**
     * A single Gson instance shared by the cache helpers below.
     */
    private final Gson gson = new Gson();

    /**
     * Set when a load starts and cleared in onNext or onError. It is volatile so the value is
     * visible across the threads that touch it.
     */
    private volatile boolean requestIng = false;

    public QjQuickAddPresenter(QjQuickAddContract.Model model, QjQuickAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Turns recommendation groups into view beans. Each non-null group with a non-null city list
     * becomes one type 0 bean. When GlobalConfig.isOpen3daEnabled() is true, only the first such
     * group is kept and a type 1 bean with empty tags and a null list is appended. Example: three
     * groups where the second has a null list give two beans with the flag off; with the flag on
     * they give the first group plus the type 1 bean.
     */
    private List<QjQuickAddCityBean> getHotCitySceneDataNew(List<QjRecommendAreaResponseEntityNew> beanList, @NonNull Map<String, AttentionCityEntity> attentionCityMap){
        List<QjQuickAddCityBean> data = new ArrayList<>();
        if (beanList == null) {
            // A null input returns an empty list, so no type 1 bean is appended even when the flag
            // is on.
            return data;
        }
        QjAreaEntity item;
        for (QjRecommendAreaResponseEntityNew bean : beanList) {
            if (bean != null) {
                List<QjAreaEntity> sourceList = bean.getRecommendCityList();
                if (sourceList != null) {
                    for (int i=0;i<sourceList.size();i++){
                        item = sourceList.get(i);
                        // Null or code-less entries are only skipped for flagging; they stay in
                        // the list handed to the bean.
                        if (item == null || TextUtils.isEmpty(item.getAreaCode())){
                            continue;
                        }
                        //设置是否已关注
                        if (attentionCityMap.get(item.getAreaCode()) != null){
                            // The entity is changed in place. It is never set back to false here,
                            // so an entry flagged earlier keeps its flag.
                            item.setHasAttentioned(true);
                        }
                    }
                    data.add(new QjQuickAddCityBean(bean.getTag(),bean.getTagUrl(),sourceList,0));
                    if (GlobalConfig.isOpen3daEnabled()){
                        // Stops after the first group that was added.
                        break;
                    }
                }
            }

        }
        if (GlobalConfig.isOpen3daEnabled()) {
            // A trailing type 1 entry with no cities, appended after the groups.
            data.add(new QjQuickAddCityBean("", "", null, 1));
        }
        return data;
    }

    public void getHotCitySceneData() {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjRecommendAreaResponseEntity beans =new Gson().fromJson(s, QjRecommendAreaResponseEntity.class);
    }

    /**
     * Shows loading, then combines followed cities with the recommendation response. On failure
     * the whole zipped chain is retried once after a one-second delay before onError runs.
     */
    public void getRecommendArea(Context context, @Nullable QjRefreshCallback refreshCallback){
        Logger2.i(TAG, TAG+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (requestIng) {
            // A call made while a load is pending returns at once. It does not touch the view or
            // call refreshCallback.
            Logger2.i(TAG, TAG+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Set before subscribing, so any further call is rejected until a callback clears it.
        requestIng = true;
        mRootView.showLoading();
        Observable.zip(mModel.getLocalHasAttentionedCitys().subscribeOn(Schedulers.io()), mModel.getRecommendArea().subscribeOn(Schedulers.io()), new BiFunction<List<AttentionCityEntity>, BaseResponse<List<QjRecommendAreaResponseEntityNew>>, List<QjQuickAddCityBean>>() {
            @Override
            public List<QjQuickAddCityBean> apply(List<AttentionCityEntity> attentionCitys, BaseResponse<List<QjRecommendAreaResponseEntityNew>> recommendAreaRsp) throws Exception {
                // Keyed by area code and used only as a presence test. With duplicate codes, the
                // later entity replaces the earlier one.
                Map<String, AttentionCityEntity> attentionCityMap = new HashMap<>();
                if (attentionCitys != null && !attentionCitys.isEmpty()){
                    for (AttentionCityEntity city : attentionCitys) {
                        if (city != null && !TextUtils.isEmpty(city.getAreaCode())){
                            attentionCityMap.put(city.getAreaCode(), city);
                        }
                    }
                }
                // A null data list yields an empty result rather than an error.
                return getHotCitySceneDataNew(recommendAreaRsp.getData(), attentionCityMap);
            }
        }).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<List<QjQuickAddCityBean>>(mErrorHandler){
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onNext(List<QjQuickAddCityBean> item) {
                // The view may be null by the time the result arrives, so view calls are guarded.
                // The flag and callback are still handled.
                if (mRootView != null) {
                    mRootView.showHotCityScene(item);
                    mRootView.hideLoading();
                }
                // Cleared only after the view has the data, then the optional refresh callback is
                // told the load finished.
                requestIng = false;
                if (refreshCallback != null) {
                    refreshCallback.complete();
                }
            }

            @Override
            public void onError(Throwable t) {
                // Cleared first so the user can retry. The refresh callback is not called on this
                // path.
                requestIng = false;
                if (context != null) {
                    // The toast needs a context, so a null context skips it.
                    ToastUtils3.showWithGravity(context.getResources().getString(R.string.activity_new_tip_your_add_city_error2), Gravity.CENTER);
                }
                if (mRootView != null) {
                    mRootView.hideLoading();
                    mRootView.onError();
                }
                Logger2.i(TAG, TAG+ StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
            }
        });
    }

    @Nullable
    private QjRecommendAreaResponseEntity parseCacheData() {
        QjRecommendAreaResponseEntity area = null;
        try {
            String content = "";
            if (!TextUtils.isEmpty(content)) {
                area = gson.fromJson(content, QjRecommendAreaResponseEntity.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return area;
    }

    private void saveRecommendAreaToCache(@NonNull QjRecommendAreaResponseEntity data) {
        try {
            gson.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected helpers after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * An already followed city posts a switch event. Otherwise the stored count is checked, and
     * below nine the city is inserted, the watch is notified, an add event is posted and a push is
     * sent. Example: with 8 stored, the insert makes 9, and the next new city is refused.
     */
    public void requestSaveAttentionCity(@NonNull QjAreaEntity city, QjAddCityActivity activity){
        // @NonNull is not enforced at runtime, so a null city still returns here without closing
        // the activity.
        if (city == null) {
            return;
        }

        if (city.isHasAttentioned()) {
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(city)));
        } else {
            //查询已关注城市的个数
            int cityCount = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            if (cityCount >= 9) {
                // The limit message places the literal "9" between two string resources and
                // returns without finishing the activity.
                ToastUtils3.showCentered(mApplication.getResources().getString(R.string.activity_new_tip_your_add_city_limit) + "9" + mApplication.getResources().getString(R.string.activity_new_tip_your_add_city_limit2));
                return;
            }

            AttentionCityEntity entity = QjWeatherCityHelper.getUserAttentionCityEntity(city);
            // The city is stored before any notification goes out. The add event carries the same
            // entity that was inserted.
            QjDBSubDelegateService.getInstance().insertCity(entity);
            QjEdSubDelegateService.getInstance().notificationHWWatch();

            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(entity));

            //推送用户关注城市信息
            QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(entity);
        }

        // The activity is closed after a switch or a successful add, but not when the limit is
        // reached.
        if (activity != null) {
            activity.finish();
        }
    }
}
