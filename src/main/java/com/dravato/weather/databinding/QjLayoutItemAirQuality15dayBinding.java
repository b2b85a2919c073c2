/*
 * Binds layout qj_layout_item_air_quality_15day, whose FrameLayout root must contain a
 * LinearLayout with id ll_fifteen. Both inflate overloads build the tree and hand it to bind. bind
 * returns the binding when the child is found and otherwise throws NullPointerException carrying
 * that id's resource name.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemAirQuality15dayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFifteen;

  private QjLayoutItemAirQuality15dayBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFifteen) {
    this.rootView = rootView;
    this.llFifteen = llFifteen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides only layout params here; attaching is done below so that
    // inflate controls it.
    View root = inflater.inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemAirQuality15dayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_fifteen;
      // findChildViewById infers the LinearLayout type, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      LinearLayout llFifteen = ViewBindings.findChildViewById(rootView, id);
      if (llFifteen == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a missing child is
      // reported before a wrong root type.
      return new QjLayoutItemAirQuality15dayBinding((FrameLayout) rootView, llFifteen);
    }
    // Only one id is looked up, so the message always names ll_fifteen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
