/*
 * Binds the item_home_3_day layout to typed fields. inflate inflates the layout, may add it to a
 * parent, and hands the root to bind. bind looks up each child by id in a fixed order and passes
 * the results to the private constructor, so an instance exists only when every view was found.
 * rlRoot is the root itself rather than a child. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class ItemHome3DayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final LottieAnimationView lottieBg;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvPressureValue;

  @NonNull
  public final TsFontTextView tvTempMax;

  @NonNull
  public final TsFontTextView tvTempMin;

  @NonNull
  public final TextView tvUltravioletValue;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final TextView tvWind;

  /**
   * Only bind calls this, after all lookups are non-null, so every field is non-null.
   */
  private ItemHome3DayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDateInfo,
      @NonNull TextView tvHumidityValue, @NonNull TextView tvPressureValue,
      @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMin,
      @NonNull TextView tvUltravioletValue, @NonNull TextView tvWeatherDay,
      @NonNull TextView tvWeatherNight, @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.lottieBg = lottieBg;
    this.rlRoot = rlRoot;
    this.tvDateInfo = tvDateInfo;
    this.tvHumidityValue = tvHumidityValue;
    this.tvPressureValue = tvPressureValue;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvUltravioletValue = tvUltravioletValue;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.tvWind = tvWind;
  }

  /**
   * Returns the root as a RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome3DayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome3DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done in the next step, so
    // the inflated root is returned rather than the parent. If attachToParent is true, parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_3_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws while the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static ItemHome3DayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in declaration order. For example, if tvHumidityValue and tvUltravioletValue are
    // both absent, the break at tvHumidityValue fires first and that is the id reported.
    missingId: {
      id = R.id.iv_weather_day;
      // findChildViewById returns null when no view under the root has this id. The generic result
      // is cast on assignment, so a view of a different class with this id throws
      // ClassCastException instead.
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.iv_weather_night;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // The root is reused as rlRoot without a lookup, so this step cannot reach the missing-id
      // error, but a root that is not a RelativeLayout throws ClassCastException. id still holds
      // the lottieBg id until the next assignment, and no break happens in between.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvHumidityValue;
      TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidityValue == null) {
        break missingId;
      }

      id = R.id.tvPressureValue;
      TextView tvPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureValue == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvUltravioletValue;
      TextView tvUltravioletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUltravioletValue == null) {
        break missingId;
      }

      id = R.id.tvWeatherDay;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tvWeatherNight;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      return new ItemHome3DayBinding((RelativeLayout) rootView, ivWeatherDay, ivWeatherNight,
          lottieBg, rlRoot, tvDateInfo, tvHumidityValue, tvPressureValue, tvTempMax, tvTempMin,
          tvUltravioletValue, tvWeatherDay, tvWeatherNight, tvWind);
    }
    // Converts the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
