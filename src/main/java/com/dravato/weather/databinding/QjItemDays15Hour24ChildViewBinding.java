/*
 * Wraps one inflated layout whose root is a QjDashHorizontal24HourScrollView and exposes its
 * QjHour24LineView and two LinearLayout children as final fields. Both inflate overloads end in
 * bind, which looks up each child by id and stops at the first one it cannot find. Otherwise bind
 * passes all of them to the private constructor. A caller gets either a fully populated binding or
 * an exception, so no field is left null.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.widget.chart.QjDashHorizontal24HourScrollView;
import com.dravato.weather.widget.chart.QjHour24LineView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24ChildViewBinding implements ViewBinding {
  @NonNull
  private final QjDashHorizontal24HourScrollView rootView;

  @NonNull
  public final LinearLayout days15Hour24BotmHourllyt;

  @NonNull
  public final QjHour24LineView days15Hour24Hourlineview;

  @NonNull
  public final LinearLayout days15Hour24Hourllyt;

  /**
   * Assigned from the same cast root object as rootView, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final QjDashHorizontal24HourScrollView days15Hour24Rootview;

  private QjItemDays15Hour24ChildViewBinding(@NonNull QjDashHorizontal24HourScrollView rootView,
      @NonNull LinearLayout days15Hour24BotmHourllyt,
      @NonNull QjHour24LineView days15Hour24Hourlineview,
      @NonNull LinearLayout days15Hour24Hourllyt,
      @NonNull QjDashHorizontal24HourScrollView days15Hour24Rootview) {
    this.rootView = rootView;
    this.days15Hour24BotmHourllyt = days15Hour24BotmHourllyt;
    this.days15Hour24Hourlineview = days15Hour24Hourlineview;
    this.days15Hour24Hourllyt = days15Hour24Hourllyt;
    this.days15Hour24Rootview = days15Hour24Rootview;
  }

  @Override
  @NonNull
  public QjDashHorizontal24HourScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater builds layout params for that
    // parent while still returning the layout's own root. Attaching explicitly afterwards keeps
    // bind from receiving the parent instead.
    View root = inflater.inflate(2131493561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24ChildViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the throw below. id still holds the last id tried, so
    // the error names the first missing child in lookup order.
    missingId: {
      id = 2131296783;
      LinearLayout days15Hour24BotmHourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24BotmHourllyt == null) {
        break missingId;
      }

      id = 2131296784;
      QjHour24LineView days15Hour24Hourlineview = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourlineview == null) {
        break missingId;
      }

      id = 2131296785;
      LinearLayout days15Hour24Hourllyt = ViewBindings.findChildViewById(rootView, id);
      if (days15Hour24Hourllyt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below the
      // given view. A root of any other type fails here with ClassCastException.
      QjDashHorizontal24HourScrollView days15Hour24Rootview = (QjDashHorizontal24HourScrollView) rootView;

      return new QjItemDays15Hour24ChildViewBinding((QjDashHorizontal24HourScrollView) rootView,
          days15Hour24BotmHourllyt, days15Hour24Hourlineview, days15Hour24Hourllyt,
          days15Hour24Rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
