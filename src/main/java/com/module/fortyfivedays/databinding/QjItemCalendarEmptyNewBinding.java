/*
 * Binds the FrameLayout root of an empty calendar cell and its one LinearLayout child, using the
 * layout inflated by the inflate overloads. bind looks up that child by id. It throws a
 * NullPointerException naming the id when the child is missing. The steps match the other empty
 * cell binding, but they read a different layout resource.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fortyfivedays.R;

import unnamed.StringDecoder;

public final class QjItemCalendarEmptyNewBinding implements ViewBinding {
  /**
   * A different view from layoutItemCalendar: the container is a child found by id, not the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutItemCalendar;

  /**
   * Called only from bind, after the single child lookup has returned non-null.
   */
  private QjItemCalendarEmptyNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutItemCalendar) {
    this.rootView = rootView;
    this.layoutItemCalendar = layoutItemCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static QjItemCalendarEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false only sizes the root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.qj_item_calendar_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static QjItemCalendarEmptyNewBinding bind(@NonNull View rootView) {
    int id = R.id.layoutItemCalendar;
    LinearLayout layoutItemCalendar = ViewBindings.findChildViewById(rootView, R.id.layoutItemCalendar);
    if (layoutItemCalendar == null) {
      // Builds the error text from the resource name of the missing id, joined after the decoded
      // prefix.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}).concat(missingId));
    }
    return new QjItemCalendarEmptyNewBinding((FrameLayout) rootView, layoutItemCalendar);
  }
}
