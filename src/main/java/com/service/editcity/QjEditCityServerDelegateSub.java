/*
 * Declares the calls the city screens make back into the app through ARouter's provider lookup.
 * How each call behaves is up to the class that provides this service.
 */
package com.service.editcity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

import unnamed.FinishActivityCallback;

/** What the city screens ask of the app (QjEdSubCityServiceImpl): location, going home, city changes. */
public interface QjEditCityServerDelegateSub extends IProvider {
    Context getAppContext();

    void startFeedBackActivity(Context context);

    void clearLocationInfo();

    void backToMainActivity(Context context);

    void onAttentionCityChanged(AttentionCityEntity city);

    void reserved();

    void postLocationCityChange(String updateLocationName, String updateLocationId);

    String getForecastCityCode();

    String getForecastCityName();

    /**
     * The callback is how the located result comes back; stopLocation is the call that ends a
     * location request.
     */
    void requestLocation(FragmentActivity activity, FinishActivityCallback callback);

    void stopLocation();

    void reservedWithContext(Context context);
}
