/*
 * Holds typed references to the views of the item_home_15_day layout so callers can reach them
 * without looking them up again. Either inflate overload inflates the layout, may add it to a
 * parent, and passes the root to bind. bind finds each child by id in a fixed order and hands all
 * of them to the private constructor. Because bind is the only caller of that constructor, every
 * field is set once and is non-null for the life of the object. If a child is absent, bind throws
 * a NullPointerException that names the first missing resource instead of returning a binding.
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
import com.dravato.weather.business.widget.QjHome15DayChartView;

import unnamed.StringDecoder;

public final class ItemHome15DayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgSelected;

  @NonNull
  public final QjHome15DayChartView chartViewDay;

  @NonNull
  public final QjHome15DayChartView chartViewNight;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final LottieAnimationView lottieDay;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TsFontTextView tvTempMax;

  @NonNull
  public final TsFontTextView tvTempMaxM;

  @NonNull
  public final TsFontTextView tvTempMin;

  @NonNull
  public final TsFontTextView tvTempMinM;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ItemHome15DayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgSelected,
      @NonNull QjHome15DayChartView chartViewDay, @NonNull QjHome15DayChartView chartViewNight,
      @NonNull ImageView ivWeatherDay, @NonNull ImageView ivWeatherNight,
      @NonNull LottieAnimationView lottieDay, @NonNull RelativeLayout rlRoot,
      @NonNull TsFontTextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMaxM,
      @NonNull TsFontTextView tvTempMin, @NonNull TsFontTextView tvTempMinM,
      @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight, @NonNull TextView tvWind,
      @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chartViewDay = chartViewDay;
    this.chartViewNight = chartViewNight;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.lottieDay = lottieDay;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvTempMax = tvTempMax;
    this.tvTempMaxM = tvTempMaxM;
    this.tvTempMin = tvTempMin;
    this.tvTempMinM = tvTempMinM;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent-derived layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies LayoutParams for the
    // root, so the inflater returns the layout's own root rather than the parent. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a lookup fails the exception propagates while
    // the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHome15DayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported. For example, if both tvTempMax and tvWind are
    // absent, the tvTempMax check breaks first and id still holds R.id.tvTempMax. Reaching the
    // return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.bg_selected;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to the declared type on assignment, so a view of another class with this id throws
      // ClassCastException instead of taking the missing-id path.
      RelativeLayout bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chartViewDay;
      QjHome15DayChartView chartViewDay = ViewBindings.findChildViewById(rootView, id);
      if (chartViewDay == null) {
        break missingId;
      }

      id = R.id.chartViewNight;
      QjHome15DayChartView chartViewNight = ViewBindings.findChildViewById(rootView, id);
      if (chartViewNight == null) {
        break missingId;
      }

      id = R.id.iv_weather_day;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.iv_weather_night;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.lottieDay;
      LottieAnimationView lottieDay = ViewBindings.findChildViewById(rootView, id);
      if (lottieDay == null) {
        break missingId;
      }

      // No lookup is made here. The root itself becomes rlRoot, so this step cannot end in the
      // missing-id error, but a root that is not a RelativeLayout throws ClassCastException. id is
      // not changed, which is harmless because the next step reassigns it before any break.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TsFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMaxM;
      TsFontTextView tvTempMaxM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxM == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvTempMinM;
      TsFontTextView tvTempMinM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinM == null) {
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

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlRoot end up pointing to
      // one object.
      return new ItemHome15DayBinding((RelativeLayout) rootView, bgSelected, chartViewDay,
          chartViewNight, ivWeatherDay, ivWeatherNight, lottieDay, rlRoot, tvDate, tvDateInfo,
          tvTempMax, tvTempMaxM, tvTempMin, tvTempMinM, tvWeatherDay, tvWeatherNight, tvWind,
          tvWindPower);
    }
    // Only reached through a break. Converts the numeric id into its full resource name so the
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix with the resource name appended.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
