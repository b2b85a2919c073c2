/*
 * Binds one inflated, LinearLayout-rooted layout to seven children of five view types, including
 * the custom QjFontTextView, QjMarqueeTextView and QjRadiusTextView. The inflate overloads load
 * the layout and pass its root to bind. bind checks each child id in declaration order and
 * constructs the binding only when all seven resolve; otherwise it throws with the name of the
 * first missing one.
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
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  /**
   * Despite the layout-style name, this child is bound and typed as a plain TextView.
   */
  @NonNull
  public final TextView rlWeatherWindAqiLayout;

  @NonNull
  public final QjRadiusTextView tvWeatherWindAqi;

  @NonNull
  public final QjMarqueeTextView weatherWindDirection;

  @NonNull
  public final QjFontTextView weatherWindLevel;

  private QjItemFifteenForecastNightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper, @NonNull TextView rlWeatherWindAqiLayout,
      @NonNull QjRadiusTextView tvWeatherWindAqi,
      @NonNull QjMarqueeTextView weatherWindDirection, @NonNull QjFontTextView weatherWindLevel) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
    this.rlWeatherWindAqiLayout = rlWeatherWindAqiLayout;
    this.tvWeatherWindAqi = tvWeatherWindAqi;
    this.weatherWindDirection = weatherWindDirection;
    this.weatherWindLevel = weatherWindLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below attaches manually, so it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493569, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share this labeled block, and a null result breaks out with id holding the
    // failed id. For example, if the first five resolve but 2131300296 does not, bind throws
    // naming 2131300296, and 2131300297 is never checked.
    missingId: {
      id = 2131298555;
      TextView nightWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherCondition == null) {
        break missingId;
      }

      id = 2131298556;
      ImageView nightWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherIcon == null) {
        break missingId;
      }

      id = 2131298557;
      QjFontTextView nightWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherTemper == null) {
        break missingId;
      }

      // This id sits apart from the consecutive 2131298555 to 2131298557 group, but the check
      // order follows the fields, not the numeric order.
      id = 2131298998;
      TextView rlWeatherWindAqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherWindAqiLayout == null) {
        break missingId;
      }

      id = 2131299787;
      QjRadiusTextView tvWeatherWindAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWindAqi == null) {
        break missingId;
      }

      id = 2131300296;
      QjMarqueeTextView weatherWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindDirection == null) {
        break missingId;
      }

      id = 2131300297;
      QjFontTextView weatherWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindLevel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the root to be a LinearLayout, or
      // it throws ClassCastException.
      return new QjItemFifteenForecastNightBinding((LinearLayout) rootView, nightWeatherCondition,
          nightWeatherIcon, nightWeatherTemper, rlWeatherWindAqiLayout, tvWeatherWindAqi,
          weatherWindDirection, weatherWindLevel);
    }
    // The exception message is the decoded prefix concatenated with the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}).concat(missingId));
  }
}
