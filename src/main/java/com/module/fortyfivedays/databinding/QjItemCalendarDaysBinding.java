/*
 * Gives typed access to the views of a calendar day cell: a weather icon, a date text and a
 * scrolling weather status text. The inflate overloads inflate the layout and hand the root to
 * bind. bind finds the three children by id and takes the cell container from the root itself. It
 * throws a NullPointerException naming the first id that is missing.
 */
package com.module.fortyfivedays.databinding;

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

import com.comm.widget.marquee.MarqueeTextView;
import com.module.fortyfivedays.R;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  /**
   * The same object as rootView, since bind uses the root itself and does not look it up.
   */
  @NonNull
  public final LinearLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final MarqueeTextView textWeatherStatus;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private QjItemCalendarDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull MarqueeTextView textWeatherStatus) {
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
  public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent only supplies layout params, and
    // when attachToParent is true a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.qj_item_calendar_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the two casts below throw ClassCastException otherwise.
   */
  @NonNull
  public static QjItemCalendarDaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order icon, date, status, and id is set before each one so the
      // error path reports the first that fails.
      id = R.id.imageIconWeather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, R.id.imageIconWeather);
      if (imageIconWeather == null) {
        break missingId;
      }

      // The root view itself is the calendar item layout
      LinearLayout layoutItemCalendar = (LinearLayout) rootView;

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, R.id.textDate);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textWeatherStatus;
      // The found view must really be a MarqueeTextView; a plain TextView with this id fails the
      // cast instead of reaching the error path.
      MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, R.id.textWeatherStatus);
      if (textWeatherStatus == null) {
        break missingId;
      }

      return new QjItemCalendarDaysBinding((LinearLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWeatherStatus);
    }
    // The id here is the last one assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
