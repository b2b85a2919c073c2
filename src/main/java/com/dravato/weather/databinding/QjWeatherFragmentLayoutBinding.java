/*
 * Declares the data binding for the weather fragment layout: six public view fields set once
 * through the constructor, on top of the ViewDataBinding base. It is abstract, so callers never
 * construct it directly. The static inflate and bind methods delegate to ViewDataBinding and
 * DataBindingUtil with the layout id, and those calls produce the instance. The overloads that
 * take no component fill in DataBindingUtil's default component, while the variants that take one
 * are deprecated.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.dravato.weather.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: the shown factory methods get instances from the data binding library, and each call
 * passes the layout id.
 */
public abstract class QjWeatherFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final RelativeLayout weatherFragmentContentRlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then stores
   * the view references handed in; it does not look anything up itself.
   */
  public QjWeatherFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView commNetworkErrorview, FloatAdLayout weatherFloatingLlyt,
      RelativeLayout weatherFragmentContentRlyt, ParentRecyclerView weatherFragmentRecyclerview,
      SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentContentRlyt = weatherFragmentContentRlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated overload that creates the view
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument call below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding. When attachToRoot is true, root
    // is expected to be a real parent.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached and gets no
    // container layout params.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, null, false, component);
  }

  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (QjWeatherFragmentLayoutBinding)bind(component, view, R.layout.qj_weather_fragment_layout);
  }
}
