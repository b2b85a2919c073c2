/*
 * Binds one inflated, LinearLayout-rooted layout to three children: a TextView, an ImageView and a
 * QjFontTextView. The inflate overloads load the layout and delegate to bind, which succeeds only
 * when all three ids resolve.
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

import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastNightNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  private QjItemFifteenForecastNightNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131493570, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding bind(@NonNull View rootView) {
    int id;
    // The three ids match the first three looked up by the night forecast binding, so both layouts
    // expose the same child ids. A null at any step breaks out with id still naming that step.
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

      // The cast requires the layout root to be a LinearLayout.
      return new QjItemFifteenForecastNightNewsBinding((LinearLayout) rootView,
          nightWeatherCondition, nightWeatherIcon, nightWeatherTemper);
    }
    // For example, a missing 2131298556 yields a message of the decoded prefix plus that id's
    // resource name, and 2131298557 is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}).concat(missingId));
  }
}
