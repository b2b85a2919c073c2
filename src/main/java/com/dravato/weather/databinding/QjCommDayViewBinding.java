/*
 * Binds the qj_comm_day_view layout, a RelativeLayout holding three TextViews, an ImageView and a
 * QjFontTextView. inflate builds the tree and hands it to bind. bind looks up the five children by
 * id in declaration order and returns a binding only if all of them are present. A missing child
 * ends the search at once and produces a NullPointerException carrying that id's resource name.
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

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjCommDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weatherWeatherToday;

  @NonNull
  public final TextView weatherWeatherTodayAirquality;

  @NonNull
  public final TextView weatherWeatherTodayDesc;

  @NonNull
  public final ImageView weatherWeatherTodayIcon;

  /**
   * Declared as QjFontTextView, so the view behind weather_weather_today_temperature must be that
   * class or a subclass of it.
   */
  @NonNull
  public final QjFontTextView weatherWeatherTodayTemperature;

  /**
   * Called only from bind after all five lookups succeed, which keeps the NonNull contract on
   * every field.
   */
  private QjCommDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView weatherWeatherToday, @NonNull TextView weatherWeatherTodayAirquality,
      @NonNull TextView weatherWeatherTodayDesc, @NonNull ImageView weatherWeatherTodayIcon,
      @NonNull QjFontTextView weatherWeatherTodayTemperature) {
    this.rootView = rootView;
    this.weatherWeatherToday = weatherWeatherToday;
    this.weatherWeatherTodayAirquality = weatherWeatherTodayAirquality;
    this.weatherWeatherTodayDesc = weatherWeatherTodayDesc;
    this.weatherWeatherTodayIcon = weatherWeatherTodayIcon;
    this.weatherWeatherTodayTemperature = weatherWeatherTodayTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot false makes the call return the
    // inflated RelativeLayout.
    View root = inflater.inflate(R.layout.qj_comm_day_view, parent, false);
    // Adding after inflation attaches the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommDayViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and id is written before each one so the error path
    // knows which one failed.
    missingId: {
      id = R.id.weather_weather_today;
      TextView weatherWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherToday == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_airquality;
      TextView weatherWeatherTodayAirquality = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayAirquality == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_desc;
      TextView weatherWeatherTodayDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayDesc == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_icon;
      ImageView weatherWeatherTodayIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayIcon == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_temperature;
      // The generic return type adapts to QjFontTextView. A view of a different class under this
      // id would throw ClassCastException rather than the NullPointerException below.
      QjFontTextView weatherWeatherTodayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayTemperature == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout root has another
      // type.
      return new QjCommDayViewBinding((RelativeLayout) rootView, weatherWeatherToday,
          weatherWeatherTodayAirquality, weatherWeatherTodayDesc, weatherWeatherTodayIcon,
          weatherWeatherTodayTemperature);
    }
    // The message ends with the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
