package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.module.fortyfivedays.R;

import unnamed.StringDecoder;

/**
 * Same object as rootView; bind takes it from the root and does no lookup by id.
 */
public final class QjItemFortyFiveDaysCalendarNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private QjItemFortyFiveDaysCalendarNewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarRecyclerView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This reads a different layout resource from the other calendar binding. The parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_forty_five_days_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding bind(@NonNull View rootView) {
    // Rejects only a null root, with a message that names no id.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The inflated root must itself be a RecyclerView, or this cast throws ClassCastException.
    RecyclerView calendarRecyclerView = (RecyclerView) rootView;

    return new QjItemFortyFiveDaysCalendarNewBinding((RecyclerView) rootView, calendarRecyclerView);
  }
}
