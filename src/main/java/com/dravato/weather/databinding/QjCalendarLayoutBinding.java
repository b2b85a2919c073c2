/*
 * Binds the qj_calendar_layout layout, a ConstraintLayout root with two ImageViews and five
 * TextViews. The root also serves as the public field clCalendarContainer. inflate creates the
 * tree and optionally attaches it; bind then casts the root and looks up the seven children in a
 * fixed order. It builds the binding only when every child is found. When one is absent, the
 * NullPointerException names the first missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendarContainer;

  @NonNull
  public final ImageView ivChineseCalendar;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiText;

  @NonNull
  public final TextView tvNlDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiText;

  /**
   * clCalendarContainer receives the same object as rootView, as bind passes it.
   */
  private QjCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarContainer, @NonNull ImageView ivChineseCalendar,
      @NonNull ImageView ivEnter, @NonNull TextView tvJi, @NonNull TextView tvJiText,
      @NonNull TextView tvNlDate, @NonNull TextView tvYi, @NonNull TextView tvYiText) {
    this.rootView = rootView;
    this.clCalendarContainer = clCalendarContainer;
    this.ivChineseCalendar = ivChineseCalendar;
    this.ivEnter = ivEnter;
    this.tvJi = tvJi;
    this.tvJiText = tvJiText;
    this.tvNlDate = tvNlDate;
    this.tvYi = tvYi;
    this.tvYiText = tvYiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ConstraintLayout root as the value returned to bind.
    View root = inflater.inflate(R.layout.qj_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // before any child is checked. Because this is the root, it needs no null check.
      ConstraintLayout clCalendarContainer = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first, so the error path reports the exact child that
      // returned null.
      id = R.id.iv_chinese_calendar;
      ImageView ivChineseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivChineseCalendar == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_text;
      TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiText == null) {
        break missingId;
      }

      id = R.id.tv_nl_date;
      TextView tvNlDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNlDate == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // This is the last lookup. If tv_yi and tv_yi_text are both absent, only tv_yi is reported
      // because it is checked first.
      id = R.id.tv_yi_text;
      TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
      if (tvYiText == null) {
        break missingId;
      }

      return new QjCalendarLayoutBinding((ConstraintLayout) rootView, clCalendarContainer,
          ivChineseCalendar, ivEnter, tvJi, tvJiText, tvNlDate, tvYi, tvYiText);
    }
    // Only the first missing child is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
