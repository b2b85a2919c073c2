/*
 * Binds the views of the qj_main_titleview layout to typed fields, so callers can reach them
 * without looking each one up. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind. They can also call bind directly on a view tree
 * already inflated from that layout. bind resolves each child by id and stops at the first one
 * that is absent; only when all are found does it call the private constructor, so a returned
 * binding never holds a null field. getRoot returns the top RelativeLayout, which
 * weatherMainTitleRlyt also exposes.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marqueeview.HomeMarqueeView;
import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.tips.QjTipsTextView;

import unnamed.StringDecoder;

public final class QjMainTitleviewBinding implements ViewBinding {
  /**
   * Same object as weatherMainTitleRlyt; it is kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lineTitbar;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyTitle;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout rlyTop;

  @NonNull
  public final HomeMarqueeView weatherMainCity;

  @NonNull
  public final FrameLayout weatherMainJdad;

  @NonNull
  public final ImageView weatherMainMore;

  @NonNull
  public final QjMarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final QjTipsTextView weatherMainStatus;

  /**
   * Not found by id: bind casts the root view itself to this field, so it and getRoot refer to the
   * same view.
   */
  @NonNull
  public final RelativeLayout weatherMainTitleRlyt;

  @NonNull
  public final FrameLayout weatherTopOperation;

  private QjMainTitleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout llyBottom,
      @NonNull LinearLayout llyTitle, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout rlyTop, @NonNull HomeMarqueeView weatherMainCity,
      @NonNull FrameLayout weatherMainJdad, @NonNull ImageView weatherMainMore,
      @NonNull QjMarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainShare,
      @NonNull QjTipsTextView weatherMainStatus, @NonNull RelativeLayout weatherMainTitleRlyt,
      @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainJdad = weatherMainJdad;
    this.weatherMainMore = weatherMainMore;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherMainTitleRlyt = weatherMainTitleRlyt;
    this.weatherTopOperation = weatherTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMainTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater build layout params for
    // the root from parent; attaching is done separately below so the result is the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.qj_main_titleview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMainTitleviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    // Lookups run in field order, so when several views are missing, the first in that order is
    // the one reported; for example, a layout lacking both lly_title and rly_top reports
    // lly_title.
    missingId: {
      id = R.id.line_titbar;
      // ViewBindings.findChildViewById searches below rootView and does not match rootView itself.
      RelativeLayout lineTitbar = ViewBindings.findChildViewById(rootView, id);
      if (lineTitbar == null) {
        break missingId;
      }

      id = R.id.lly_bottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.lly_title;
      LinearLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.rly_top;
      RelativeLayout rlyTop = ViewBindings.findChildViewById(rootView, id);
      if (rlyTop == null) {
        break missingId;
      }

      id = R.id.weather_main_city;
      HomeMarqueeView weatherMainCity = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainCity == null) {
        break missingId;
      }

      id = R.id.weather_main_jdad;
      FrameLayout weatherMainJdad = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainJdad == null) {
        break missingId;
      }

      id = R.id.weather_main_more;
      ImageView weatherMainMore = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMore == null) {
        break missingId;
      }

      id = R.id.weather_main_newstitle_top;
      QjMarqueeTextView weatherMainNewstitleTop = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainNewstitleTop == null) {
        break missingId;
      }

      id = R.id.weather_main_point_llyt;
      LinearLayout weatherMainPointLlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainPointLlyt == null) {
        break missingId;
      }

      id = R.id.weather_main_share;
      ImageView weatherMainShare = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainShare == null) {
        break missingId;
      }

      id = R.id.weather_main_status;
      QjTipsTextView weatherMainStatus = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainStatus == null) {
        break missingId;
      }

      // The root's own id would not be found by findChildViewById, so the root is cast and reused;
      // a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout weatherMainTitleRlyt = (RelativeLayout) rootView;

      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new QjMainTitleviewBinding((RelativeLayout) rootView, lineTitbar, llyBottom, llyTitle,
          locationIcon, rlyTop, weatherMainCity, weatherMainJdad, weatherMainMore,
          weatherMainNewstitleTop, weatherMainPointLlyt, weatherMainShare, weatherMainStatus,
          weatherMainTitleRlyt, weatherTopOperation);
    }
    // getResourceName gives the package-qualified name of the missing id, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
