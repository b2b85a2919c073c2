/*
 * Gives typed access to the views of the qj_appwidget_layout_4x1 layout: location icon, refresh
 * controls, background image, address, sky icon, temperature, clock, weather text and weekday.
 * Both inflate overloads build the layout and pass its root to bind. bind looks up thirteen
 * children by id in declaration order and casts the root itself as widgetBackground. The first id
 * that cannot be found stops the lookups and causes a NullPointerException naming that id. A built
 * instance holds final, non-null references, so callers read the fields directly.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjAppwidgetLayout4x1Binding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, and the same object as widgetBackground.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout refreshLl;

  @NonNull
  public final ProgressBar refreshPb;

  @NonNull
  public final TextView refreshRemind;

  @NonNull
  public final RelativeLayout refreshRl;

  @NonNull
  public final ImageView rootImageviewSmallBg;

  @NonNull
  public final TextView widgetAddress;

  /**
   * Not a child: bind fills it with the root cast to RelativeLayout, so it and getRoot refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout widgetBackground;

  @NonNull
  public final ImageView widgetSkycon;

  @NonNull
  public final TextView widgetTemperature;

  @NonNull
  public final TextClock widgetTime;

  @NonNull
  public final TextView widgetWeather;

  @NonNull
  public final TextView widgetWeekday;

  /**
   * Private; only bind calls it, after every lookup has returned non-null. Its argument order must
   * match the call in bind because several neighbouring parameters share a type, such as the
   * TextView runs.
   */
  private QjAppwidgetLayout4x1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView refreshButton,
      @NonNull LinearLayout refreshLl, @NonNull ProgressBar refreshPb,
      @NonNull TextView refreshRemind, @NonNull RelativeLayout refreshRl,
      @NonNull ImageView rootImageviewSmallBg, @NonNull TextView widgetAddress,
      @NonNull RelativeLayout widgetBackground, @NonNull ImageView widgetSkycon,
      @NonNull TextView widgetTemperature, @NonNull TextClock widgetTime,
      @NonNull TextView widgetWeather, @NonNull TextView widgetWeekday) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.refreshButton = refreshButton;
    this.refreshLl = refreshLl;
    this.refreshPb = refreshPb;
    this.refreshRemind = refreshRemind;
    this.refreshRl = refreshRl;
    this.rootImageviewSmallBg = rootImageviewSmallBg;
    this.widgetAddress = widgetAddress;
    this.widgetBackground = widgetBackground;
    this.widgetSkycon = widgetSkycon;
    this.widgetTemperature = widgetTemperature;
    this.widgetTime = widgetTime;
    this.widgetWeather = widgetWeather;
    this.widgetWeekday = widgetWeekday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding to it happens
    // afterwards so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.qj_appwidget_layout_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAppwidgetLayout4x1Binding bind(@NonNull View rootView) {
    int id;
    // Every break out of this block leaves id set to the lookup that failed. For example, if
    // refresh_pb is absent, id holds R.id.refresh_pb and the later lookups never run.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_ll;
      LinearLayout refreshLl = ViewBindings.findChildViewById(rootView, id);
      if (refreshLl == null) {
        break missingId;
      }

      id = R.id.refresh_pb;
      ProgressBar refreshPb = ViewBindings.findChildViewById(rootView, id);
      if (refreshPb == null) {
        break missingId;
      }

      id = R.id.refresh_remind;
      TextView refreshRemind = ViewBindings.findChildViewById(rootView, id);
      if (refreshRemind == null) {
        break missingId;
      }

      id = R.id.refresh_rl;
      RelativeLayout refreshRl = ViewBindings.findChildViewById(rootView, id);
      if (refreshRl == null) {
        break missingId;
      }

      id = R.id.root_imageview_small_bg;
      ImageView rootImageviewSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (rootImageviewSmallBg == null) {
        break missingId;
      }

      id = R.id.widget_address;
      TextView widgetAddress = ViewBindings.findChildViewById(rootView, id);
      if (widgetAddress == null) {
        break missingId;
      }

      // A cast rather than a search, so a non-RelativeLayout root throws ClassCastException
      // instead of the missing-view exception.
      RelativeLayout widgetBackground = (RelativeLayout) rootView;

      id = R.id.widget_skycon;
      ImageView widgetSkycon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSkycon == null) {
        break missingId;
      }

      id = R.id.widget_temperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      id = R.id.widget_time;
      // The lookup is typed as TextClock, so the layout must declare that view as a TextClock or a
      // subclass of it, or the assignment fails at runtime.
      TextClock widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
        break missingId;
      }

      id = R.id.widget_weather;
      TextView widgetWeather = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeather == null) {
        break missingId;
      }

      id = R.id.widget_weekday;
      TextView widgetWeekday = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeekday == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView is passed twice, as the root and
      // as widgetBackground.
      return new QjAppwidgetLayout4x1Binding((RelativeLayout) rootView, ivLocation, refreshButton,
          refreshLl, refreshPb, refreshRemind, refreshRl, rootImageviewSmallBg, widgetAddress,
          widgetBackground, widgetSkycon, widgetTemperature, widgetTime, widgetWeather,
          widgetWeekday);
    }
    // getResourceName converts the failed int id into its package:type/entry name, which is
    // appended to the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
