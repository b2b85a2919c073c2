/*
 * Gives typed access to the views of the qj_item_voice_day layout, so callers skip repeated
 * lookups. inflate builds the view tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is missing. When every lookup
 * succeeds, the root, cast to RelativeLayout, and all found views go into the private constructor.
 * When one fails, bind throws with that id's resource name. All fields are final, so one binding
 * keeps pointing at the same view tree for its whole life.
 */
package com.module.voicenew.databinding;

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

import com.module.voicenew.R;

/** The day page of the voice list (qj_item_voice_day): now, and today against tomorrow. */
public final class QjItemVoiceDayBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contrastAd;

  @NonNull
  public final FrameLayout lottieAnim;

  @NonNull
  public final FrameLayout realtimeAd;

  @NonNull
  public final TextView todayDayDesc;

  @NonNull
  public final ImageView todayDaySkycon;

  @NonNull
  public final TextView todayDayTemp;

  @NonNull
  public final TextView todayNightDesc;

  @NonNull
  public final ImageView todayNightSkycon;

  @NonNull
  public final TextView todayNightTemp;

  @NonNull
  public final TextView tomorrowDayDesc;

  @NonNull
  public final ImageView tomorrowDaySkycon;

  @NonNull
  public final TextView tomorrowDayTemp;

  @NonNull
  public final TextView tomorrowNightDesc;

  @NonNull
  public final ImageView tomorrowNightSkycon;

  @NonNull
  public final TextView tomorrowNightTemp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final LinearLayout viewContrast;

  @NonNull
  public final LinearLayout viewRealtime;

  /**
   * Private, so only bind calls it, and only after every lookup has returned a view; no field is
   * ever null.
   */
  private QjItemVoiceDayBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout contrastAd,
      @NonNull FrameLayout lottieAnim,
      @NonNull FrameLayout realtimeAd,
      @NonNull TextView todayDayDesc,
      @NonNull ImageView todayDaySkycon,
      @NonNull TextView todayDayTemp,
      @NonNull TextView todayNightDesc,
      @NonNull ImageView todayNightSkycon,
      @NonNull TextView todayNightTemp,
      @NonNull TextView tomorrowDayDesc,
      @NonNull ImageView tomorrowDaySkycon,
      @NonNull TextView tomorrowDayTemp,
      @NonNull TextView tomorrowNightDesc,
      @NonNull ImageView tomorrowNightSkycon,
      @NonNull TextView tomorrowNightTemp,
      @NonNull TextView tvAddress,
      @NonNull TextView tvAir,
      @NonNull TextView tvDesc,
      @NonNull TextView tvTemp,
      @NonNull TextView tvWind,
      @NonNull TextView tvWindLevel,
      @NonNull LinearLayout viewContrast,
      @NonNull LinearLayout viewRealtime) {
    this.root = root;
    // The root is stored twice, so callers can reach it through getRoot or through the public
    // rootView field, both typed as RelativeLayout.
    this.rootView = root;
    this.contrastAd = contrastAd;
    this.lottieAnim = lottieAnim;
    this.realtimeAd = realtimeAd;
    this.todayDayDesc = todayDayDesc;
    this.todayDaySkycon = todayDaySkycon;
    this.todayDayTemp = todayDayTemp;
    this.todayNightDesc = todayNightDesc;
    this.todayNightSkycon = todayNightSkycon;
    this.todayNightTemp = todayNightTemp;
    this.tomorrowDayDesc = tomorrowDayDesc;
    this.tomorrowDaySkycon = tomorrowDaySkycon;
    this.tomorrowDayTemp = tomorrowDayTemp;
    this.tomorrowNightDesc = tomorrowNightDesc;
    this.tomorrowNightSkycon = tomorrowNightSkycon;
    this.tomorrowNightTemp = tomorrowNightTemp;
    this.tvAddress = tvAddress;
    this.tvAir = tvAir;
    this.tvDesc = tvDesc;
    this.tvTemp = tvTemp;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.viewContrast = viewContrast;
    this.viewRealtime = viewRealtime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout params on the XML root are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards.
    // LayoutInflater.inflate returns the parent instead of the new view when asked to attach, so
    // this order keeps root as the inflated layout. attachToParent set to true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.qj_item_voice_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the view was attached, the same root goes through the required-view checks in
    // bind.
    return bind(root);
  }

  @NonNull
  public static QjItemVoiceDayBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below, and only falling through
    // every check reaches the return inside.
    missingId: {
      id = R.id.contrast_ad;
      // findChildViewById returns null when no descendant of rootView carries the id; that null is
      // the signal to break out.
      FrameLayout contrastAd = ViewBindings.findChildViewById(rootView, id);
      if (contrastAd == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      FrameLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.realtime_ad;
      FrameLayout realtimeAd = ViewBindings.findChildViewById(rootView, id);
      if (realtimeAd == null) {
        break missingId;
      }

      id = R.id.today_day_desc;
      TextView todayDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayDayDesc == null) {
        break missingId;
      }

      id = R.id.today_day_skycon;
      ImageView todayDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkycon == null) {
        break missingId;
      }

      id = R.id.today_day_temp;
      TextView todayDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayDayTemp == null) {
        break missingId;
      }

      id = R.id.today_night_desc;
      TextView todayNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayNightDesc == null) {
        break missingId;
      }

      id = R.id.today_night_skycon;
      ImageView todayNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkycon == null) {
        break missingId;
      }

      id = R.id.today_night_temp;
      TextView todayNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayNightTemp == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_desc;
      TextView tomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDayDesc == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_skycon;
      ImageView tomorrowDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDaySkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_temp;
      TextView tomorrowDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDayTemp == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_desc;
      TextView tomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightDesc == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_skycon;
      ImageView tomorrowNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightSkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_temp;
      TextView tomorrowNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightTemp == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.view_contrast;
      LinearLayout viewContrast = ViewBindings.findChildViewById(rootView, id);
      if (viewContrast == null) {
        break missingId;
      }

      id = R.id.view_realtime;
      LinearLayout viewRealtime = ViewBindings.findChildViewById(rootView, id);
      if (viewRealtime == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout, which the layout root is; any other
      // view type throws ClassCastException here, after all lookups have passed.
      return new QjItemVoiceDayBinding((RelativeLayout) rootView, contrastAd, lottieAnim, realtimeAd, todayDayDesc, todayDaySkycon, todayDayTemp, todayNightDesc, todayNightSkycon, todayNightTemp, tomorrowDayDesc, tomorrowDaySkycon, tomorrowDayTemp, tomorrowNightDesc, tomorrowNightSkycon, tomorrowNightTemp, tvAddress, tvAir, tvDesc, tvTemp, tvWind, tvWindLevel, viewContrast, viewRealtime);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, a
    // missing tv_wind gives a message ending in id/tv_wind.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise an exception instead of returning null, so the result of bind never
    // needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
