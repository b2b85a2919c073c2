/*
 * Data-binding base type for the qj_activity_weather_list_temp layout. Its final fields give typed
 * access to the title bar, the high and low city panels, the ranking header with its exchange
 * icon, and the list. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind ends in ViewDataBinding.bind. The data binding library then creates the
 * concrete subclass that fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.weatherlist.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods, never from direct
 * construction.
 */
public abstract class QjActivityWeatherListTempBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView highCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView highTemp;

  @NonNull
  public final android.widget.TextView highTitle;

  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView lowCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView lowTemp;

  @NonNull
  public final android.widget.TextView lowTitle;

  @NonNull
  public final android.widget.TextView rankDesc;

  @NonNull
  public final android.widget.ImageView rankExchange;

  @NonNull
  public final android.widget.RelativeLayout rankLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout topClt;

  /**
   * Protected: only a subclass calls it, and it passes the view slots in this parameter order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected QjActivityWeatherListTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      com.comm.widget.marquee.MarqueeTextView highCityname,
      com.zalrilor.libary.font.TsFontTextView highTemp,
      android.widget.TextView highTitle,
      com.comm.widget.marquee.MarqueeTextView lowCityname,
      com.zalrilor.libary.font.TsFontTextView lowTemp,
      android.widget.TextView lowTitle,
      android.widget.TextView rankDesc,
      android.widget.ImageView rankExchange,
      android.widget.RelativeLayout rankLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      androidx.constraintlayout.widget.ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.highCityname = highCityname;
    this.highTemp = highTemp;
    this.highTitle = highTitle;
    this.lowCityname = lowCityname;
    this.lowTemp = lowTemp;
    this.lowTitle = lowTitle;
    this.rankDesc = rankDesc;
    this.rankExchange = rankExchange;
    this.rankLayout = rankLayout;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the default component still applies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is what data binding consults for binding adapters; null falls back to
    // none.
    return ViewDataBinding.<QjActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityWeatherListTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attach set to false.
    return ViewDataBinding.<QjActivityWeatherListTempBinding>inflateInternal(inflater, R.layout.qj_activity_weather_list_temp, null, false, component);
  }

  /**
   * view must be the root of this layout, since the lookup goes by this layout id.
   */
  public static QjActivityWeatherListTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityWeatherListTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast trusts that the binding found for this layout id is of this type.
    return (QjActivityWeatherListTempBinding)bind(component, view, R.layout.qj_activity_weather_list_temp);
  }
}
