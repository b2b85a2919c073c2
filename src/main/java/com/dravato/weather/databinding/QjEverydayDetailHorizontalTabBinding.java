/*
 * Binds a LinearLayout-rooted layout holding a nested LinearLayout, two TextViews and a
 * QjMarqueeTextView. inflate produces the root from a fixed layout resource and passes it to bind.
 * bind resolves the four children by id in order and builds the binding only when all of them
 * exist.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.widget.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjEverydayDetailHorizontalTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a child of the root, unlike the same-named field in QjEverydayDetailTabBinding,
   * where bind uses the root view itself.
   */
  @NonNull
  public final LinearLayout llEverydayDetailTabRoot;

  @NonNull
  public final TextView tvCenterDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvWeatherCondition;

  private QjEverydayDetailHorizontalTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEverydayDetailTabRoot, @NonNull TextView tvCenterDate,
      @NonNull TextView tvDate, @NonNull QjMarqueeTextView tvWeatherCondition) {
    this.rootView = rootView;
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
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved and the returned view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(2131493491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailHorizontalTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the break carries the first missing id; for example, if
    // tvDate is absent, tvWeatherCondition is never looked up and the message names tvDate's
    // resource.
    missingId: {
      id = 2131298272;
      LinearLayout llEverydayDetailTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (llEverydayDetailTabRoot == null) {
        break missingId;
      }

      id = 2131299597;
      TextView tvCenterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterDate == null) {
        break missingId;
      }

      id = 2131299611;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = 2131299783;
      QjMarqueeTextView tvWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherCondition == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException.
      return new QjEverydayDetailHorizontalTabBinding((LinearLayout) rootView,
          llEverydayDetailTabRoot, tvCenterDate, tvDate, tvWeatherCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
