/*
 * Wraps the three ImageView children of the qj_weatherlist_view layout, which sit under a
 * ConstraintLayout root, in typed fields. inflate creates the view tree and bind resolves each
 * child by id. The constructor runs only after all three children are found.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.weatherlist.R;

import unnamed.StringDecoder;

public final class QjWeatherlistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView airQuality;

  @NonNull
  public final ImageView highTemp;

  @NonNull
  public final ImageView lowTemp;

  private QjWeatherlistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView airQuality, @NonNull ImageView highTemp, @NonNull ImageView lowTemp) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_weatherlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherlistViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order airQuality, high_temp, low_temp. For example, if airQuality exists
    // and high_temp does not, id stays R.id.high_temp and low_temp is never searched.
    missingId: {
      id = R.id.airQuality;
      ImageView airQuality = ViewBindings.findChildViewById(rootView, id);
      if (airQuality == null) {
        break missingId;
      }

      id = R.id.high_temp;
      ImageView highTemp = ViewBindings.findChildViewById(rootView, id);
      if (highTemp == null) {
        break missingId;
      }

      id = R.id.low_temp;
      ImageView lowTemp = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new QjWeatherlistViewBinding((ConstraintLayout) rootView, airQuality, highTemp,
          lowTemp);
    }
    // The thrown message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
