/*
 * Abstract data binding for the qj_activity_master layout. It exposes 23 of the layout's views as
 * public final fields: one FrameLayout, three ConstraintLayouts, four ImageViews and fifteen
 * TextViews, all set once in the constructor and never replaced. Callers reach them through the
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the qj_activity_master layout id, and every bind overload
 * ends in ViewDataBinding.bind with it. The overloads that take no component pass
 * DataBindingUtil's default component, so a caller that has no custom component can use the
 * shorter forms.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravato.main.R;

public abstract class QjActivityMasterBinding extends ViewDataBinding {
  /**
   * The only FrameLayout among the fields, so it is the one field that is typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout masterContainer;

  @NonNull
  public final TextView masterCount;

  @NonNull
  public final TextView masterDate;

  @NonNull
  public final TextView masterDay;

  @NonNull
  public final TextView masterFestival;

  @NonNull
  public final TextView masterFocus;

  @NonNull
  public final TextView masterHoliday;

  @NonNull
  public final ImageView masterImage;

  @NonNull
  public final TextView masterJiTextview;

  @NonNull
  public final TextView masterLunar;

  /**
   * One of the three ConstraintLayout fields, together with masterWeatherClyt and masterYijiClyt.
   */
  @NonNull
  public final ConstraintLayout masterNextClyt;

  @NonNull
  public final ImageView masterNextImg1;

  @NonNull
  public final TextView masterNextTimer;

  @NonNull
  public final TextView masterTime;

  @NonNull
  public final TextView masterWeatherAddress;

  @NonNull
  public final ConstraintLayout masterWeatherClyt;

  @NonNull
  public final TextView masterWeatherDesc;

  @NonNull
  public final ImageView masterWeatherLocation;

  @NonNull
  public final ImageView masterWeatherSkycon;

  @NonNull
  public final TextView masterWeek;

  @NonNull
  public final TextView masterWelcome;

  @NonNull
  public final TextView masterYiTextview;

  @NonNull
  public final ConstraintLayout masterYijiClyt;

  /**
   * The views arrive in the same order as the fields and are stored unchanged. Many parameters
   * share the type TextView, so passing two of them in swapped order would still compile but would
   * point the fields at the wrong views. _localFieldCount tells ViewDataBinding how many observed
   * local fields to track.
   */
  public QjActivityMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout masterContainer,
      TextView masterCount,
      TextView masterDate,
      TextView masterDay,
      TextView masterFestival,
      TextView masterFocus,
      TextView masterHoliday,
      ImageView masterImage,
      TextView masterJiTextview,
      TextView masterLunar,
      ConstraintLayout masterNextClyt,
      ImageView masterNextImg1,
      TextView masterNextTimer,
      TextView masterTime,
      TextView masterWeatherAddress,
      ConstraintLayout masterWeatherClyt,
      TextView masterWeatherDesc,
      ImageView masterWeatherLocation,
      ImageView masterWeatherSkycon,
      TextView masterWeek,
      TextView masterWelcome,
      TextView masterYiTextview,
      ConstraintLayout masterYijiClyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterContainer = masterContainer;
    this.masterCount = masterCount;
    this.masterDate = masterDate;
    this.masterDay = masterDay;
    this.masterFestival = masterFestival;
    this.masterFocus = masterFocus;
    this.masterHoliday = masterHoliday;
    this.masterImage = masterImage;
    this.masterJiTextview = masterJiTextview;
    this.masterLunar = masterLunar;
    this.masterNextClyt = masterNextClyt;
    this.masterNextImg1 = masterNextImg1;
    this.masterNextTimer = masterNextTimer;
    this.masterTime = masterTime;
    this.masterWeatherAddress = masterWeatherAddress;
    this.masterWeatherClyt = masterWeatherClyt;
    this.masterWeatherDesc = masterWeatherDesc;
    this.masterWeatherLocation = masterWeatherLocation;
    this.masterWeatherSkycon = masterWeatherSkycon;
    this.masterWeek = masterWeek;
    this.masterWelcome = masterWelcome;
    this.masterYiTextview = masterYiTextview;
    this.masterYijiClyt = masterYijiClyt;
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Swaps in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and the inflated view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view unattached and without parent layout params.
    return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, null, false, component);
  }

  public static QjActivityMasterBinding bind(@NonNull View view) {
    // Uses the default component, for callers that do not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from qj_activity_master, because this layout id picks the
    // binding that is built and the result is cast to QjActivityMasterBinding.
    return (QjActivityMasterBinding)bind(component, view, R.layout.qj_activity_master);
  }
}
