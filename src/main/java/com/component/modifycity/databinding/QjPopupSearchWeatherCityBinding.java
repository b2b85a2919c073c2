/*
 * Binds a popup layout whose RelativeLayout root holds a single RecyclerView. bind looks that list
 * up by id and returns a binding only when it exists; otherwise it throws with the id's resource
 * name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjPopupSearchWeatherCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private QjPopupSearchWeatherCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only on request after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_popup_search_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPopupSearchWeatherCityBinding bind(@NonNull View rootView) {
    // Looks up the child view; a missing id is reported below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root class throws ClassCastException.
      return new QjPopupSearchWeatherCityBinding((RelativeLayout) rootView, recyclerView);
    }
    // recycler_view is the only lookup that can fail here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
