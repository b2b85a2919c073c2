/*
 * Binds a LinearLayout-rooted layout to an ImageView, two FontSizeTextViews and a
 * QjMarqueeTextView, and exposes the root a second time as llEverydayDetailTabRoot. inflate
 * creates the view from a fixed layout resource and calls bind. bind resolves the four children by
 * id and returns a binding only if all are present.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.dravato.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMock;

  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final FontSizeTextView tvCenterDate;

  @NonNull
  public final FontSizeTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMock,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull FontSizeTextView tvCenterDate,
      @NonNull FontSizeTextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
    this.imgMock = imgMock;
    this.llEverydayDetailTabRoot = llEverydayDetailTabRoot;
    this.tvCenterDate = tvCenterDate;
    this.tvDate = tvDate;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent supplies only layout params; addView below attaches
    // the view on request.
    View root = inflater.inflate(2131493492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one reassigns id first, so a break leaves the id of the
    // first missing child, which the code after the block turns into a resource name.
    missingId: {
      id = 2131297273;
      ImageView imgMock = ViewBindings.findChildViewById(rootView, id);
      if (imgMock == null) {
        break missingId;
      }

      // The root layout itself is the tab root container
      LinearLayout llEverydayDetailTabRoot = (LinearLayout) rootView;

      // No lookup guards the root entry, so it can never cause a break; if imgMock was found, the
      // next id tried is tvCenterDate's.
      id = 2131299597;
      FontSizeTextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = 2131299611;
      FontSizeTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131299783;
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // Both root arguments are the same object, so getRoot() and llEverydayDetailTabRoot refer to
      // one view.
      return new QjEverydayDetailTabBinding((LinearLayout) rootView, imgMock,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
