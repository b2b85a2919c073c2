/*
 * Binds a layout with a LinearLayout root and five required child views: a TextView, an ImageView,
 * two QjFontTextViews and a QjMarqueeTextView. The inflate overloads load the layout resource,
 * attach it to a parent only on request, and pass the root to bind. bind looks the children up one
 * by one in a fixed order. It either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjqjItemFifteenForecastDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  @NonNull
  public final QjFontTextView dayWeatherTemper;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final QjMarqueeTextView weatherWeekDayTxt;

  private QjqjItemFifteenForecastDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayWeatherCondition, @NonNull ImageView dayWeatherIcon,
      @NonNull QjFontTextView dayWeatherTemper, @NonNull QjFontTextView weatherWeekDayTime,
      @NonNull QjMarqueeTextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.dayWeatherCondition = dayWeatherCondition;
    this.dayWeatherIcon = dayWeatherIcon;
    this.dayWeatherTemper = dayWeatherTemper;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjItemFifteenForecastDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjItemFifteenForecastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131493842, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjItemFifteenForecastDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if dayWeatherCondition exists but dayWeatherIcon
      // does not, the block exits at the second check with id equal to 2131296781, and only that
      // id's resource name appears in the message.
      id = 2131296780;
      TextView dayWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherCondition == null) {
        break missingId;
      }

      id = 2131296781;
      ImageView dayWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherIcon == null) {
        break missingId;
      }

      id = 2131296782;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id fails with ClassCastException.
      QjFontTextView dayWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTemper == null) {
        break missingId;
      }

      id = 2131300294;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = 2131300295;
      QjMarqueeTextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // All five views were found non-null, which the @NonNull fields rely on; the root is cast to
      // LinearLayout only at this point.
      return new QjqjItemFifteenForecastDayBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // Only the break path reaches here; getResourceName turns the remembered id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
