/*
 * Holds typed references to the seven child views of one day item in a layout with a FrameLayout
 * root. inflate creates the view tree from the layout resource, optionally attaches it, and passes
 * the root to bind. bind checks each child id in a fixed order and either builds an immutable
 * binding or throws, naming the first id that was not found. The root is stored twice: once for
 * getRoot and once as the public rootView field.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjViewVideo45dayDayBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same FrameLayout as rootView, since bind passes one cast view
   * for both.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final QjFontTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvDateinfo;

  @NonNull
  public final QjMarqueeTextView tvWeather;

  @NonNull
  public final QjFontTextView tvWendu;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private QjViewVideo45dayDayBinding(@NonNull FrameLayout root, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull FrameLayout rootView, @NonNull QjFontTextView tvDate,
      @NonNull QjMarqueeTextView tvDateinfo, @NonNull QjMarqueeTextView tvWeather,
      @NonNull QjFontTextView tvWendu, @NonNull View viewDivider) {
    this.root = root;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjViewVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewVideo45dayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the inflater uses parent only for
    // layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_video_45day_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewVideo45dayDayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if tv_date is absent, id equals R.id.tv_date when control leaves the block.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Comes after the iv_weather and ll_item checks, so a root of the wrong type fails with
      // ClassCastException only once both were found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.tv_date;
      QjFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      QjMarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      QjMarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      QjFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new QjViewVideo45dayDayBinding((FrameLayout) rootView, ivWeather, llItem, rootView_,
          tvDate, tvDateinfo, tvWeather, tvWendu, viewDivider);
    }
    // Runs only after a break; the id is converted to its resource name, and that name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
