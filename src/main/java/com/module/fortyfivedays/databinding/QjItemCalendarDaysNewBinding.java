/*
 * Binds the views of a RelativeLayout calendar day cell with an icon, a date text and a second
 * text view. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * the three children in order and uses the root itself as the cell container. It throws a
 * NullPointerException naming the first missing id.
 */
package com.module.fortyfivedays.databinding;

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

import com.module.fortyfivedays.R;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  /**
   * Points at the same RelativeLayout as rootView, since bind does not search for it.
   */
  @NonNull
  public final RelativeLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWater;

  /**
   * Only bind builds instances, so every field is guaranteed non-null.
   */
  private QjItemCalendarDaysNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull RelativeLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull TextView textWater) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWater = textWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the LayoutParams, and it
    // must be non-null when attachToParent is true, since it is then used for addView.
    View root = inflater.inflate(R.layout.qj_item_calendar_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or both casts below throw ClassCastException.
   */
  @NonNull
  public static QjItemCalendarDaysNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that failed.
      id = R.id.imageIconWeather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, R.id.imageIconWeather);
      if (imageIconWeather == null) {
        break missingId;
      }

      // The root view itself is the calendar item layout
      RelativeLayout layoutItemCalendar = (RelativeLayout) rootView;

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, R.id.textDate);
      if (textDate == null) {
        break missingId;
      }

      // Looked up last, so it is named in the error only when the icon and date were both found.
      id = R.id.textWater;
      TextView textWater = ViewBindings.findChildViewById(rootView, R.id.textWater);
      if (textWater == null) {
        break missingId;
      }

      // Reached only after all three lookups return views.
      return new QjItemCalendarDaysNewBinding((RelativeLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWater);
    }
    // The resource name is taken from the root's Resources, so the message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
