/*
 * Binds the qj_aqi_infowindow_view layout, a LinearLayout containing two TextViews for a station
 * location and a station name. inflate produces the tree, optionally adds it to a parent, and
 * calls bind. bind looks up both ids one after another and either builds the binding or throws
 * with the missing id's resource name.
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

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjAqiInfowindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAqiStationLocation;

  @NonNull
  public final TextView tvAqiStationName;

  /**
   * Stores the root and both text views as given; only bind calls this.
   */
  private QjAqiInfowindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAqiStationLocation, @NonNull TextView tvAqiStationName) {
    this.rootView = rootView;
    this.tvAqiStationLocation = tvAqiStationLocation;
    this.tvAqiStationName = tvAqiStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done separately below so that the
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.qj_aqi_infowindow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAqiInfowindowViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block skips the return, so control falls through to the error path with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_aqi_station_location;
      TextView tvAqiStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_aqi_station_name;
      TextView tvAqiStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStationName == null) {
        break missingId;
      }

      return new QjAqiInfowindowViewBinding((LinearLayout) rootView, tvAqiStationLocation,
          tvAqiStationName);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
