/*
 * Gives typed access to a view tree whose LinearLayout root holds eighteen named children: five
 * layouts, three image views, eight plain text views and two QjFontTextView instances. Either
 * inflate overload creates the tree from qj_lock_water_view and passes it to bind, which resolves
 * every child by id in a fixed order. Only when all eighteen are found does it build an instance
 * through the private constructor. The first absent id aborts the search and is reported by
 * resource name in a NullPointerException. All fields are final, so a binding never changes which
 * views it refers to.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

/**
 * The root is kept private and reached only through getRoot, while each child reference is public
 * for direct use by callers.
 */
public final class QjLockWaterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout airquality;

    @NonNull
    public final LinearLayout humidity;

    @NonNull
    public final ImageView iconWeath;

    @NonNull
    public final FrameLayout layoutLeftIcon;

    @NonNull
    public final TextView lockAirquality;

    @NonNull
    public final ImageView lockAirqualityIv;

    @NonNull
    public final QjFontTextView lockDu;

    @NonNull
    public final TextView lockSkycon;

    @NonNull
    public final QjFontTextView lockTemperature;

    @NonNull
    public final ImageView notifyIconBg;

    @NonNull
    public final LinearLayout rays;

    @NonNull
    public final RelativeLayout rlFz;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRealTime;

    @NonNull
    public final TextView txtHumidity;

    @NonNull
    public final TextView txtRays;

    @NonNull
    public final TextView txtWind;

    @NonNull
    public final TextView txtWindValue;

    /**
     * Parameter order mirrors the field order and the argument order in bind. Many parameters
     * share the TextView type, so a misordered call still compiles but binds the wrong views.
     */
    private QjLockWaterViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout airquality,
            @NonNull LinearLayout humidity, @NonNull ImageView iconWeath,
            @NonNull FrameLayout layoutLeftIcon, @NonNull TextView lockAirquality,
            @NonNull ImageView lockAirqualityIv, @NonNull QjFontTextView lockDu,
            @NonNull TextView lockSkycon, @NonNull QjFontTextView lockTemperature,
            @NonNull ImageView notifyIconBg, @NonNull LinearLayout rays,
            @NonNull RelativeLayout rlFz, @NonNull TextView tvLocation,
            @NonNull TextView tvRealTime, @NonNull TextView txtHumidity, @NonNull TextView txtRays,
            @NonNull TextView txtWind, @NonNull TextView txtWindValue) {
        this.rootView = rootView;
        this.airquality = airquality;
        this.humidity = humidity;
        this.iconWeath = iconWeath;
        this.layoutLeftIcon = layoutLeftIcon;
        this.lockAirquality = lockAirquality;
        this.lockAirqualityIv = lockAirqualityIv;
        this.lockDu = lockDu;
        this.lockSkycon = lockSkycon;
        this.lockTemperature = lockTemperature;
        this.notifyIconBg = notifyIconBg;
        this.rays = rays;
        this.rlFz = rlFz;
        this.tvLocation = tvLocation;
        this.tvRealTime = tvRealTime;
        this.txtHumidity = txtHumidity;
        this.txtRays = txtRays;
        this.txtWind = txtWind;
        this.txtWindValue = txtWindValue;
    }

    /**
     * Returns the same LinearLayout that bind cast, so callers can place it in a container without
     * another lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLockWaterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root even when parent is given,
        // which is what bind expects; parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.qj_lock_water_view, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent; the one-argument overload passes false, so it
            // never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLockWaterViewBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that the failure path below can report exactly which
        // child was absent.
        int id;
        missingId: {
            id = R.id.airquality;
            LinearLayout airquality = ViewBindings.findChildViewById(rootView, id);
            if (airquality == null) {
                break missingId;
            }

            id = R.id.humidity;
            LinearLayout humidity = ViewBindings.findChildViewById(rootView, id);
            if (humidity == null) {
                break missingId;
            }

            id = R.id.icon_weath;
            ImageView iconWeath = ViewBindings.findChildViewById(rootView, id);
            if (iconWeath == null) {
                break missingId;
            }

            id = R.id.layout_left_icon;
            FrameLayout layoutLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeftIcon == null) {
                break missingId;
            }

            id = R.id.lock_airquality;
            TextView lockAirquality = ViewBindings.findChildViewById(rootView, id);
            if (lockAirquality == null) {
                break missingId;
            }

            id = R.id.lock_airquality_iv;
            ImageView lockAirqualityIv = ViewBindings.findChildViewById(rootView, id);
            if (lockAirqualityIv == null) {
                break missingId;
            }

            // The lookup result is assigned to QjFontTextView, so a view of another class under
            // this id fails the implicit cast with ClassCastException instead of the
            // NullPointerException used for a missing id.
            id = R.id.lock_du;
            QjFontTextView lockDu = ViewBindings.findChildViewById(rootView, id);
            if (lockDu == null) {
                break missingId;
            }

            id = R.id.lock_skycon;
            TextView lockSkycon = ViewBindings.findChildViewById(rootView, id);
            if (lockSkycon == null) {
                break missingId;
            }

            id = R.id.lock_temperature;
            QjFontTextView lockTemperature = ViewBindings.findChildViewById(rootView, id);
            if (lockTemperature == null) {
                break missingId;
            }

            id = R.id.notify_icon_bg;
            ImageView notifyIconBg = ViewBindings.findChildViewById(rootView, id);
            if (notifyIconBg == null) {
                break missingId;
            }

            // Example: if rays is missing, the ten earlier lookups from airquality through
            // notifyIconBg have succeeded. The break skips rl_fz and every later id, and the
            // message ends with package:id/rays.
            id = R.id.rays;
            LinearLayout rays = ViewBindings.findChildViewById(rootView, id);
            if (rays == null) {
                break missingId;
            }

            id = R.id.rl_fz;
            RelativeLayout rlFz = ViewBindings.findChildViewById(rootView, id);
            if (rlFz == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_real_time;
            TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRealTime == null) {
                break missingId;
            }

            id = R.id.txt_humidity;
            TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
            if (txtHumidity == null) {
                break missingId;
            }

            id = R.id.txt_rays;
            TextView txtRays = ViewBindings.findChildViewById(rootView, id);
            if (txtRays == null) {
                break missingId;
            }

            id = R.id.txt_wind;
            TextView txtWind = ViewBindings.findChildViewById(rootView, id);
            if (txtWind == null) {
                break missingId;
            }

            // Last lookup: once txt_wind_value resolves, no break remains and the block returns.
            id = R.id.txt_wind_value;
            TextView txtWindValue = ViewBindings.findChildViewById(rootView, id);
            if (txtWindValue == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout. All eighteen locals are non-null
            // here, since any null check above would have broken out.
            return new QjLockWaterViewBinding((LinearLayout) rootView, airquality, humidity, iconWeath, layoutLeftIcon, lockAirquality, lockAirqualityIv, lockDu, lockSkycon, lockTemperature, notifyIconBg, rays, rlFz, tvLocation, tvRealTime, txtHumidity, txtRays, txtWind, txtWindValue);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry text, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
