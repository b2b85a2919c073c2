/*
 * ARouter service for the city-editing module that forwards to app-wide helpers: it starts
 * activities, blanks stored location fields, posts EventBus events and reads the forecast city
 * from WeatherFacade. requestLocation chains a permission dialog, a LocationDialog and a
 * WeatherFacade update, then calls the finish callback on success. cityLocator is the one piece of
 * state, shared by requestLocation and stopLocation.
 */
package com.dravato.main.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.dravato.main.app.QjMainApp;
import com.dravato.main.main.activity.QjMainActivity;
import com.dravato.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.QjEditCityServerDelegateSub;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AreaStore;
import unnamed.CallbackDefaults;
import unnamed.FinishActivityCallback;
import unnamed.ForegroundHelper;
import unnamed.LocationDialog;
import unnamed.QjOnceCallback;
import unnamed.QjPermissionDialogHelper;
import unnamed.WeatherFacade;

@Route(path = "/weatherModule/moduleImplPath")
public class QjEdSubCityServiceImpl implements QjEditCityServerDelegateSub {

    /**
     * Latest LocationDialog started by requestLocation; stopLocation releases it but leaves the
     * reference set.
     */
    public LocationDialog cityLocator;
    @Override
    public Context getAppContext() {
        return QjMainApp.getContext();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void startFeedBackActivity(Context content) {
        // A null context starts nothing; backToMainActivity has the same guard.
        if (content == null) return;
        Intent intent = new Intent(content, QjFeedBackActivity.class);
        content.startActivity(intent);
    }

    @Override
    public void clearLocationInfo() {
        // Each of the five location fields is overwritten with an empty string rather than
        // removed.
        AreaStore.setAddress("");
        AreaStore.setLocation("");
        AreaStore.setRegion("");
        AreaStore.setCity("");
        AreaStore.setAreaName("");
    }

    @Override
    public void backToMainActivity(Context content) {
        if (content == null) return;
        Intent intent = new Intent(content, QjMainActivity.class);
        content.startActivity(intent);
        // The exit event is posted after the main activity is started, for any EventBus subscriber
        // to react to.
        EventBus.getDefault().post(new TsExitEvent());
    }

    @Override
    public void onAttentionCityChanged(AttentionCityEntity curCityMenuBeanInService) {
        // The changed city is ignored; only ForegroundHelper is reset.
        ForegroundHelper.INSTANCE.reset();
    }

    @Override
    public void reserved() {
    }

    @Override
    public void postLocationCityChange(String updateLocationName, String updateLocationId) {
        EventBus.getDefault().post(new TsLocationCityChangeEvent(updateLocationName, updateLocationId));
    }

    @Override
    public String getForecastCityCode() {
        return WeatherFacade.INSTANCE.getForecastCityCode();
    }

    @Override
    public String getForecastCityName() {
        return WeatherFacade.INSTANCE.getForecastCityName();
    }

    @Override
    public void requestLocation(final FragmentActivity activity, final FinishActivityCallback callback) {

        // Only onPermissionSuccess starts locating; cancelling the dialog does nothing, and the
        // remaining callbacks forward to CallbackDefaults with this callback.
        QjPermissionDialogHelper.getInstance().requestWeatherLocation(activity, new QjOnceCallback() {

            @Override
            public void onDialogCancel(View view) {
            }

            @Override
            public void onPermissionSuccess() {

                // Releasing the previous dialog before replacing it keeps at most one
                // LocationDialog held by this service.
                if (cityLocator != null) cityLocator.release();

                // 定位当前城市
                cityLocator = new LocationDialog(activity, new LocationDialog.LocationDialogListener() {

                    @Override
                    public void onLocationFailure() {

                    }

                    @Override
                    public void onLocationSuccess(OsLocationCityInfo cityInfoInService) {
                        // 重新设置定位城市
                        if (null != cityInfoInService) {
                            // The reset flag is set only on non-null info; null is still passed on
                            // to updateLocationCity.
                            cityInfoInService.setReset(true);
                        }
                        WeatherFacade.INSTANCE.updateLocationCity(cityInfoInService);
                        // The callback is optional and is called only on success; the failure and
                        // cancel handlers never call it.
                        if (callback != null) {
                            callback.finishActivity();
                        }
                    }

                    @Override
                    public void onLocationCancel() {
                    }
                });
                // The field is assigned before locating starts, so stopLocation can release a
                // dialog that is still locating.
                cityLocator.startLocation();
            }

            @Override
            public void onPermissionDenied() {
                CallbackDefaults.onPermissionDenied(this);
            }

            @Override
            public void onPermissionRequested() {
                CallbackDefaults.onPermissionRequested(this);
            }

            @Override
            public void onPermissionFailure(List list) {
                CallbackDefaults.onPermissionFailure(this, list);
            }

            @Override
            public void onPermissionNeverAskAgain(List list) {
                CallbackDefaults.onPermissionNeverAskAgain(this, list);
            }

            @Override
            public void onPermissionGranted(List list) {
                CallbackDefaults.onPermissionGranted(this, list);
            }

            @Override
            public void onDialogShown(boolean shown) {
                CallbackDefaults.onDialogShown(this, shown);
            }

            @Override
            public void onDialogConfirm(View view) {
                CallbackDefaults.onDialogConfirm(this, view);
            }
        });
    }

    @Override
    public void stopLocation() {
        if (cityLocator != null) {
            cityLocator.release();
        }
    }

    @Override
    public void reservedWithContext(Context content) {

    }
}
