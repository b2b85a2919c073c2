/*
 * Binds a LinearLayout-rooted layout to four typed views: a QjRadiusTextView, a QjFontTextView and
 * two plain TextViews. inflate creates the tree from the layout resource and passes it to bind,
 * which looks the four ids up in order. bind returns a binding only if each id resolves. The first
 * id that finds nothing ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

/**
 * {@link ViewBinding} class for the {@code qj_air_quality_item_fifteen_day.xml} layout
 * file.
 */
public final class QjAirQualityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjRadiusTextView weatherAirGrade;

  @NonNull
  public final TextView weatherAqi;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final TextView weatherWeekDayTxt;

  private QjAirQualityItemFifteenDayBinding(@NonNull LinearLayout rootView,
      @NonNull QjRadiusTextView weatherAirGrade, @NonNull TextView weatherAqi,
      @NonNull QjFontTextView weatherWeekDayTime, @NonNull TextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.weatherAirGrade = weatherAirGrade;
    this.weatherAqi = weatherAqi;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own LinearLayout root, not
    // parent.
    View root = inflater.inflate(R.layout.qj_air_quality_item_fifteen_day, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // id is updated before each lookup and left alone on a break, which is how the error below
    // knows which child was missing.
    missingId: {
      id = R.id.weather_air_grade;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // under this id that is not a QjRadiusTextView throws ClassCastException here rather than
      // returning null.
      QjRadiusTextView weatherAirGrade = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirGrade == null) {
        break missingId;
      }

      id = R.id.weather_aqi;
      TextView weatherAqi = ViewBindings.findChildViewById(rootView, id);
      if (weatherAqi == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      TextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // The root cast runs after every child lookup, so a missing child is reported before a wrong
      // root type would be.
      return new QjAirQualityItemFifteenDayBinding((LinearLayout) rootView, weatherAirGrade,
          weatherAqi, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
