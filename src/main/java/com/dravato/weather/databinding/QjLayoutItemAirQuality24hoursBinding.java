/*
 * Binds layout qj_layout_item_air_quality_24hours, a FrameLayout root with three required
 * children: an AdRelativeLayoutContainer, a LinearLayout and a TextView. The inflate overloads
 * produce the tree and pass it to bind. bind finds fl_textline_ad, ll_twentyFour and
 * tv_model_title in that order, stops at the first one missing, and throws with its resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuality24hoursBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the container class from the common SDK widget package, so code using this field gets
   * that class's methods.
   */
  @NonNull
  public final AdRelativeLayoutContainer flTextlineAd;

  @NonNull
  public final LinearLayout llTwentyFour;

  @NonNull
  public final TextView tvModelTitle;

  private QjLayoutItemAirQuality24hoursBinding(@NonNull FrameLayout rootView,
      @NonNull AdRelativeLayoutContainer flTextlineAd, @NonNull LinearLayout llTwentyFour,
      @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.llTwentyFour = llTwentyFour;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent given for layout params only; when attachToParent is true the view is attached by
    // addView and the parent must be non-null.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuality24hoursBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the id of the view that was not found
    // for the message below.
    missingId: {
      id = R.id.fl_textline_ad;
      // The generic lookup casts the found view to AdRelativeLayoutContainer; a view with this id
      // of another class throws ClassCastException rather than being reported as missing.
      AdRelativeLayoutContainer flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.ll_twentyFour;
      LinearLayout llTwentyFour = ViewBindings.findChildViewById(rootView, id);
      if (llTwentyFour == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout is caught only after all
      // three children are found.
      return new QjLayoutItemAirQuality24hoursBinding((FrameLayout) rootView, flTextlineAd,
          llTwentyFour, tvModelTitle);
    }
    // The exception text is built from the resource name of whichever of the three ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
