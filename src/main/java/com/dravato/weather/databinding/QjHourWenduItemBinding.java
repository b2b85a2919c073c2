/*
 * Binds a LinearLayout row holding one image view and two text views, found by the ids ivWeather,
 * tvHour and tvWendu. inflate builds the row and passes its root to bind. bind checks each id in
 * that order and throws with the resource name of the first one absent. Otherwise it returns a
 * binding with all three views fixed in final fields.
 */
package com.dravato.weather.databinding;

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

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjHourWenduItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvWendu;

  private QjHourWenduItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull TextView tvHour, @NonNull TextView tvWendu) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvHour = tvHour;
    this.tvWendu = tvWendu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHourWenduItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHourWenduItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's root itself, which bind requires; a
    // parent passed in still gives the root its layout params.
    View root = inflater.inflate(R.layout.qj_hour_wendu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHourWenduItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only a failed lookup leaves this block, by break; a full set of views returns from inside
    // it.
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvWendu;
      TextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      return new QjHourWenduItemBinding((LinearLayout) rootView, ivWeather, tvHour, tvWendu);
    }
    // getResourceName turns the int in id, the last one tried, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
