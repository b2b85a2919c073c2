/*
 * Drives a step-by-step area picker: it shows the top-level areas from a bundled asset, fetches
 * the children of each chosen area and lets the user follow or switch to an area. getAreaInfo asks
 * the model for child areas on an IO thread, decodes and parses the reply with the shared Gson
 * instance, and hands the list to the view together with the level it was requested for. parseData
 * fills level 1 the same way from a local asset. requestSaveAttentionCity either posts a switch
 * event for an area already followed or, while under the stored-city limit, inserts it, notifies
 * the delegate service and posts an add event, then closes the page. The view is checked for null
 * before most calls because it may already be detached, and onDestroy clears the injected helpers.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.Logger2;
import unnamed.ImageLoader2;
import unnamed.StringCodec;
import unnamed.AssetReader;
import unnamed.StringDecoder;
import unnamed.ToastUtils3;

public class QjStepFindPresenter extends BasePresenter<QjStepFindContract.Model, QjStepFindContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber; onNext returns early when it is null, so a reply that
     * arrives after onDestroy is dropped.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Supplies the resources for the limit toast in requestSaveAttentionCity; it is null after
     * onDestroy.
     */
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public ActivityStackManager mAppManager;

    public QjStepFindPresenter(QjStepFindContract.Model model, QjStepFindContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求下级地区，结果交给页面显示
     */
    public void getAreaInfo(Context context, @NonNull QjAreaInfoResponseEntity areaInfoResponseEntity , int currentLevel) {

        Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Nothing is requested for an area without a code, and the loading indicator is shown only
        // after this check, so it is never left on for a skipped request.
        if (areaInfoResponseEntity != null && !TextUtils.isEmpty(areaInfoResponseEntity.getAreaCode())) {
            Logger2.i(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{})+areaInfoResponseEntity.getAreaName()+StringDecoder.decode(new byte[]{}, new byte[]{})+areaInfoResponseEntity.getAreaCode()+StringDecoder.decode(new byte[]{}, new byte[]{})+currentLevel);

            if (mRootView != null) {
                mRootView.showLoading();
            }

            // The request is resubscribed once after a one-second delay on failure; it runs on the
            // IO scheduler and its results arrive on the main thread.
            mModel.getAreaInfo(areaInfoResponseEntity.getAreaCode())
                  .retryWhen(new RetryWithDelay(1, 1))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                      @Override
                      public void onNext(BaseResponse<String> baseResponse) {
                          Logger2.i(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                          // A destroyed presenter or detached view ends here, before the loading
                          // indicator is hidden.
                          if (mErrorHandler == null || mRootView == null) {
                              return;
                          }
                          if (mRootView != null) {
                              mRootView.hideLoading();
                          }

                          // A successful reply that yields a non-empty list returns after
                          // showAreaInfo. Any other successful reply, including an empty list or a
                          // parse exception, goes to noChildrenCitys when the level is above 1. A
                          // failed reply, or level 1 with nothing to show, ends in the toast
                          // below.
                          if (baseResponse != null && baseResponse.isSuccess()) {
                              String data = null;
                              try {
                                  data = baseResponse.getData();
                                  if (!TextUtils.isEmpty(data)) {
                                      // The payload is encoded text and must be decoded before it
                                      // is parsed as a JSON array of areas.
                                      String dataDecorde = StringCodec.decode(data);
                                      List<QjAreaInfoResponseEntity> list = gson.fromJson(dataDecorde, new TypeToken<List<QjAreaInfoResponseEntity>>() {}.getType());

                                      if (list != null && !list.isEmpty() && mRootView != null) {

                                          try {
                                              // 把当前地区的副本标记为最后一级，放在列表首位
                                              if(areaInfoResponseEntity.getCityType() > 1 && areaInfoResponseEntity.getCityType() < 4){
                                                  // Only areas with city type 2 or 3 get a copy of
                                                  // themselves flagged as the last area, so the parent
                                                  // itself can be picked; for example, five children
                                                  // become six entries with the copy first.
                                                  QjAreaInfoResponseEntity tempQjAreaInfoResponseEntity = (QjAreaInfoResponseEntity) areaInfoResponseEntity.clone();
                                                  if(tempQjAreaInfoResponseEntity != null && !TextUtils.isEmpty(tempQjAreaInfoResponseEntity.getAreaCode())){
                                                      // Both branches only log, and the flag and insert
                                                      // below run either way.
                                                      if(areaInfoResponseEntity == tempQjAreaInfoResponseEntity){
                                                          Logger2.i(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                      }else{
                                                          Logger2.i(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                      }
                                                      tempQjAreaInfoResponseEntity.setLastArea(true);
                                                      list.add(0, tempQjAreaInfoResponseEntity);
                                                  }
                                              }

                                          } catch (Exception e) {
                                              // If cloning fails, the child list is still shown
                                              // unchanged.
                                              e.printStackTrace();
                                          }
                                          Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{})+list.size());

                                          mRootView.showAreaInfo(currentLevel, list);
                                          return;
                                      }

                                  }
                              } catch (Exception e) {
                                  Logger2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                                  e.printStackTrace();
                              }

                              // At level 1 an empty result falls through to the toast instead of
                              // noChildrenCitys.
                              if (mRootView != null && currentLevel>1) {
                                  mRootView.noChildrenCitys(areaInfoResponseEntity,currentLevel);
                                  return;
                              }

                          }

                          if (context != null) {
                              ToastUtils3.showToast(context.getResources().getString(2131821365));
                          }
                      }

                      @Override
                      public void onError(Throwable t) {
                          // super.onError hands the throwable to mErrorHandler before the loading
                          // indicator is hidden and the failure toast is shown.
                          super.onError(t);
                          if (mRootView != null) {
                              mRootView.hideLoading();
                          }
                          if (context != null) {
                              ToastUtils3.showToast(context.getResources().getString(2131821364));
                          }
                          Logger2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());

                      }
                  });
        }
    }

    /**
     * 获取本地已经添加过的城市信息  --- 关注城市
     */
    public void getLocalHasAttentionedCitys(){
        // The model returns the list directly, so it is read on the calling thread.
        List<AttentionCityEntity> localHasAttentionedCitys = mModel.getLocalHasAttentionedCitys();

        if (mRootView != null) {
            mRootView.localHasAttentionedCitys(localHasAttentionedCitys);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this makes any pending onNext in getAreaInfo return early.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * One instance is shared by getAreaInfo and parseData; it is set when the presenter is
     * constructed, even though it is declared after the methods.
     */
    private final Gson gson = new Gson();

    public void parseData(Context context) {
        Log.d(TAG,TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The asset is read on the calling thread.
        String areaString = AssetReader.readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(areaString)) {
            // An empty asset is only logged; parsing below still runs.
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        try {
            // The bundled list is always shown as level 1; malformed JSON is printed and leaves
            // the view unchanged.
            List<QjAreaInfoResponseEntity> list = gson.fromJson(areaString, new TypeToken<List<QjAreaInfoResponseEntity>>() {}.getType());
            if (mRootView != null) {
                mRootView.showAreaInfo(1, list);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加地区关注
     * @param areaInfoResponseEntity 要添加的地区
     * @param context 完成后关闭的页面
     */
    public void requestSaveAttentionCity(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, QjAddCityActivity context) {
        // An area that is already followed is not written again; only the switch event is posted,
        // carrying the entity built from the area.
        if (areaInfoResponseEntity.isHasAttentioned()) {
            // 已经添加过 切换
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity)));

        }else {
            // 数据库的数量判断
            int counts = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();
            // With 9 or more stored cities nothing is inserted, the toast puts the limit between
            // two strings, and the early return keeps the page open; for example, with 9 stored, a
            // tenth is refused.
            if (counts>=9) {
                ToastUtils3.showToast(mApplication.getResources().getString(2131821353)
                                       +9
                                       +mApplication.getResources().getString(2131821354));
                return;
            }
            AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(areaInfoResponseEntity);
            // The row is inserted before the delegate service is notified and before the add event
            // is posted.
            QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);

            QjEdSubDelegateService.getInstance().notificationHWWatch();

            // 发页面通知刷新
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));

        }
        // The page closes after a switch and after a successful add, but not when the limit was
        // hit.
        if(context != null){
            context.finish();
        }
    }
}
