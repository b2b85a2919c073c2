/*
 * Holds typed references to the thirteen child views of the weather detail top layout. There are
 * two mirrored left and right groups, each made of an arrow image, a skycon image, a tips text, a
 * FontSizeTextView description and a QjFontTextView wendu text. Beside them sit a RelativeLayout,
 * a top tips text and a LinearLayout. Both inflate overloads pass the inflated root to bind, which
 * fetches every child by id in declaration order and returns a holder only when none is missing.
 * The first absent id aborts the remaining lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjNewWeatherDetailTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftSkycon;

  /**
   * ivLeftTips is typed TextView despite its iv prefix. The layout's view with id iv_left_tips
   * must therefore be a TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightSkycon;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final RelativeLayout rlytWeatherTmp;

  @NonNull
  public final FontSizeTextView textTopTips;

  @NonNull
  public final FontSizeTextView tvLeftSkyconDesc;

  @NonNull
  public final QjFontTextView tvLeftWendu;

  @NonNull
  public final FontSizeTextView tvRightSkyconDesc;

  @NonNull
  public final QjFontTextView tvRightWendu;

  @NonNull
  public final LinearLayout tvWeatherLy;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private QjNewWeatherDetailTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftSkycon, @NonNull TextView ivLeftTips,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightSkycon,
      @NonNull TextView ivRightTips, @NonNull RelativeLayout rlytWeatherTmp,
      @NonNull FontSizeTextView textTopTips, @NonNull FontSizeTextView tvLeftSkyconDesc,
      @NonNull QjFontTextView tvLeftWendu, @NonNull FontSizeTextView tvRightSkyconDesc,
      @NonNull QjFontTextView tvRightWendu, @NonNull LinearLayout tvWeatherLy) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftSkycon = ivLeftSkycon;
    this.ivLeftTips = ivLeftTips;
    this.ivRightArrow = ivRightArrow;
    this.ivRightSkycon = ivRightSkycon;
    this.ivRightTips = ivRightTips;
    this.rlytWeatherTmp = rlytWeatherTmp;
    this.textTopTips = textTopTips;
    this.tvLeftSkyconDesc = tvLeftSkyconDesc;
    this.tvLeftWendu = tvLeftWendu;
    this.tvRightSkyconDesc = tvRightSkyconDesc;
    this.tvRightWendu = tvRightWendu;
    this.tvWeatherLy = tvWeatherLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with layout params taken from parent when one is given, and
    // added below only if attachToParent is true.
    View root = inflater.inflate(R.layout.qj_new_weather_detail_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so after any break it names the child that failed. The
    // labeled block lets all thirteen failure branches share the single throw after it.
    int id;
    missingId: {
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_skycon;
      ImageView ivLeftSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSkycon == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_skycon;
      ImageView ivRightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSkycon == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.rlyt_weather_tmp;
      RelativeLayout rlytWeatherTmp = ViewBindings.findChildViewById(rootView, id);
      if (rlytWeatherTmp == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      FontSizeTextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_left_skycon_desc;
      FontSizeTextView tvLeftSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_wendu;
      // The declared type QjFontTextView is enforced when the result is assigned. A view with this
      // id of another type therefore throws ClassCastException rather than yielding null.
      QjFontTextView tvLeftWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWendu == null) {
        break missingId;
      }

      id = R.id.tv_right_skycon_desc;
      FontSizeTextView tvRightSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_wendu;
      QjFontTextView tvRightWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWendu == null) {
        break missingId;
      }

      id = R.id.tv_weather_ly;
      LinearLayout tvWeatherLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLy == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here. The root is cast to ConstraintLayout to match
      // getRoot's return type.
      return new QjNewWeatherDetailTop2Binding((ConstraintLayout) rootView, ivLeftArrow,
          ivLeftSkycon, ivLeftTips, ivRightArrow, ivRightSkycon, ivRightTips, rlytWeatherTmp,
          textTopTips, tvLeftSkyconDesc, tvLeftWendu, tvRightSkyconDesc, tvRightWendu, tvWeatherLy);
    }
    // For example, if tv_right_wendu is absent, every earlier lookup has passed and id holds
    // R.id.tv_right_wendu. The message then ends with that entry's full resource name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
