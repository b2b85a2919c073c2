/*
 * Binds the home weather title layout to typed references for its twelve child views and its
 * RelativeLayout root. Callers either inflate the layout through one of the two inflate methods,
 * which pass the new view on to bind, or hand an already inflated view to bind directly. bind
 * looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find. All
 * fields are final and set once by the private constructor, so the references never change after
 * construction.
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

public final class QjqjViewHomeWeatherTitleBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which lets the override return the narrower
   * RelativeLayout type.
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
  public final ImageView weatherMainMine;

  @NonNull
  public final QjMarqueeTextView weatherMainNewstitleTop;

  @NonNull
  public final LinearLayout weatherMainPointLlyt;

  @NonNull
  public final ImageView weatherMainShare;

  @NonNull
  public final QjTipsTextView weatherMainStatus;

  @NonNull
  public final FrameLayout weatherTopOperation;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has been
   * found and is not null.
   */
  private QjqjViewHomeWeatherTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lineTitbar, @NonNull LinearLayout llyBottom,
      @NonNull LinearLayout llyTitle, @NonNull ImageView locationIcon,
      @NonNull RelativeLayout rlyTop, @NonNull HomeMarqueeView weatherMainCity,
      @NonNull ImageView weatherMainMine, @NonNull QjMarqueeTextView weatherMainNewstitleTop,
      @NonNull LinearLayout weatherMainPointLlyt, @NonNull ImageView weatherMainShare,
      @NonNull QjTipsTextView weatherMainStatus, @NonNull FrameLayout weatherTopOperation) {
    this.rootView = rootView;
    this.lineTitbar = lineTitbar;
    this.llyBottom = llyBottom;
    this.llyTitle = llyTitle;
    this.locationIcon = locationIcon;
    this.rlyTop = rlyTop;
    this.weatherMainCity = weatherMainCity;
    this.weatherMainMine = weatherMainMine;
    this.weatherMainNewstitleTop = weatherMainNewstitleTop;
    this.weatherMainPointLlyt = weatherMainPointLlyt;
    this.weatherMainShare = weatherMainShare;
    this.weatherMainStatus = weatherMainStatus;
    this.weatherTopOperation = weatherTopOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static QjqjViewHomeWeatherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent without attaching the view. Attaching is done by the next lines instead, so when
    // attachToParent is true parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qjqj_view_home_weather_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjViewHomeWeatherTitleBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control breaks out of the
    // labelled block, id still holds the missing resource id. For example, if line_titbar and
    // lly_bottom are found but lly_title is not, id equals R.id.lly_title at the break.
    int id;
    missingId: {
      id = R.id.line_titbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. A view that has the id but is of another class fails the implicit
      // cast with a ClassCastException.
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

      id = R.id.weather_main_mine;
      ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
      if (weatherMainMine == null) {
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

      id = R.id.weather_top_operation;
      FrameLayout weatherTopOperation = ViewBindings.findChildViewById(rootView, id);
      if (weatherTopOperation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new QjqjViewHomeWeatherTitleBinding((RelativeLayout) rootView, lineTitbar, llyBottom,
          llyTitle, locationIcon, rlyTop, weatherMainCity, weatherMainMine, weatherMainNewstitleTop,
          weatherMainPointLlyt, weatherMainShare, weatherMainStatus, weatherTopOperation);
    }
    // Runs only after a break. getResourceName turns the failing id into its full resource name,
    // which is appended to the decoded prefix to form the message. Only the first missing view is
    // reported, because the block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
