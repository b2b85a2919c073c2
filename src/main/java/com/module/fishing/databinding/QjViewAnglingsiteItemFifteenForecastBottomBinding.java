/*
 * Inflates qj_view_anglingsite_item_fifteen_forecast_bottom and binds a font text view for the
 * date, two text views and an image inside its LinearLayout root. bind looks up the four children
 * in order. It throws NullPointerException naming the first absent id, or builds the binding with
 * all fields non-null.
 */
package com.module.fishing.databinding;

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

import com.zalrilor.libary.font.TsFontTextView;
import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView agricultureIndexChartDate;

  @NonNull
  public final TextView anglingSiteDyIndex;

  @NonNull
  public final ImageView anglingSiteImage;

  @NonNull
  public final TextView anglingSiteIndex;

  private QjViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
      @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
    this.rootView = rootView;
    this.agricultureIndexChartDate = agricultureIndexChartDate;
    this.anglingSiteDyIndex = anglingSiteDyIndex;
    this.anglingSiteImage = anglingSiteImage;
    this.anglingSiteIndex = anglingSiteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agriculture_index_chart_date;
      // The generic lookup casts its result to the declared type. A view with this id of another
      // class throws ClassCastException here rather than giving null.
      TsFontTextView agricultureIndexChartDate = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartDate == null) {
        break missingId;
      }

      id = R.id.angling_site_dy_index;
      TextView anglingSiteDyIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteDyIndex == null) {
        break missingId;
      }

      id = R.id.angling_site_image;
      ImageView anglingSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteImage == null) {
        break missingId;
      }

      id = R.id.angling_site_index;
      TextView anglingSiteIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteIndex == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new QjViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
          agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
    }
    // The resource name of whichever id failed first is appended to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
