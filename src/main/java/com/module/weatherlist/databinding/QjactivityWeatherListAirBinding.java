/*
 * Data-binding base type for the qjactivity_weather_list_air layout. Its final fields give typed
 * access to the good and bad city panels, the title bar, the ranking header with its exchange
 * icon, and the list. The fields and constructor parameters run in alphabetical order, which
 * differs from the temperature binding. All inflate overloads use ViewDataBinding.inflateInternal
 * with this layout id, and bind uses ViewDataBinding.bind, so the library supplies the concrete
 * subclass. Overloads without a component argument pass the default component.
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
 * Abstract: obtained only through inflate or bind, which return the library-created subclass.
 */
public abstract class QjactivityWeatherListAirBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView badCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView badQuality;

  @NonNull
  public final android.widget.TextView badTitle;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final com.comm.widget.marquee.MarqueeTextView goodCityname;

  @NonNull
  public final com.zalrilor.libary.font.TsFontTextView goodQuality;

  @NonNull
  public final android.widget.TextView goodTitle;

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
   * Protected; a subclass must pass the views in exactly this parameter order, or the fields
   * receive the wrong views.
   */
  protected QjactivityWeatherListAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.marquee.MarqueeTextView badCityname,
      com.zalrilor.libary.font.TsFontTextView badQuality,
      android.widget.TextView badTitle,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      com.comm.widget.marquee.MarqueeTextView goodCityname,
      com.zalrilor.libary.font.TsFontTextView goodQuality,
      android.widget.TextView goodTitle,
      android.widget.TextView rankDesc,
      android.widget.ImageView rankExchange,
      android.widget.RelativeLayout rankLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      androidx.constraintlayout.widget.ConstraintLayout topClt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badCityname = badCityname;
    this.badQuality = badQuality;
    this.badTitle = badTitle;
    this.commonTitleLayout = commonTitleLayout;
    this.goodCityname = goodCityname;
    this.goodQuality = goodQuality;
    this.goodTitle = goodTitle;
    this.rankDesc = rankDesc;
    this.rankExchange = rankExchange;
    this.rankLayout = rankLayout;
    this.recyclerview = recyclerview;
    this.topClt = topClt;
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to inflateInternal, which applies it only when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is what data binding consults for binding adapters; this overload is
    // marked deprecated.
    return ViewDataBinding.<QjactivityWeatherListAirBinding>inflateInternal(inflater, R.layout.qjactivity_weather_list_air, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjactivityWeatherListAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attach set to false.
    return ViewDataBinding.<QjactivityWeatherListAirBinding>inflateInternal(inflater, R.layout.qjactivity_weather_list_air, null, false, component);
  }

  /**
   * view must be the root of this layout; the lookup goes by this layout id.
   */
  public static QjactivityWeatherListAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjactivityWeatherListAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this type for this layout id.
    return (QjactivityWeatherListAirBinding)bind(component, view, R.layout.qjactivity_weather_list_air);
  }
}
