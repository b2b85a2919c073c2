/*
 * Binds the qj_item_popup_search_weather_city layout, exposing its city text view and a line view
 * under a RelativeLayout root. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, and hands it to bind. bind resolves the two children by id in order and throws
 * if either one is absent.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View vLine;

  private QjItemPopupSearchWeatherCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCity, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, but passing parent still lets the inflater
    // build layout params for the root. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.qj_item_popup_search_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tvCity is checked before vLine, so when both are missing the exception names tvCity and
    // vLine is never searched.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout fails here with
      // ClassCastException after both lookups succeed.
      return new QjItemPopupSearchWeatherCityBinding((RelativeLayout) rootView, tvCity, vLine);
    }
    // getResourceName turns the numeric id recorded before the break into its resource name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
