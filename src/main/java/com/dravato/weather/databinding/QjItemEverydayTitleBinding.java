/*
 * Binds a LinearLayout-rooted row with an ImageView and two TextViews, textDate and
 * textWeatherStatus. layoutItemCalendar is the root itself rather than a child, so it and getRoot
 * return the same view. inflate hands the view to bind, which either builds the complete binding
 * or throws.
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

import unnamed.StringDecoder;

public final class QjItemEverydayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWeatherStatus;

  private QjItemEverydayTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull TextView textWeatherStatus) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWeatherStatus = textWeatherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemEverydayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemEverydayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is this layout's root. Attaching
    // afterwards, when asked, keeps the layout params derived from parent.
    View root = inflater.inflate(2131493566, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemEverydayTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so if this first lookup fails the message names this id.
      id = 2131297251;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // Cast between the lookups instead of found by id, because it is the root. A root that is
      // not a LinearLayout fails here with ClassCastException before textDate is searched for.
      LinearLayout layoutItemCalendar = (LinearLayout) rootView;

      id = 2131299303;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = 2131299365;
      TextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      return new QjItemEverydayTitleBinding((LinearLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWeatherStatus);
    }
    // id is the id of the first missing child, and its resource name forms the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
