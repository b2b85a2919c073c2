/*
 * Wraps the qj_aqi_view_marker layout, whose RelativeLayout root holds an ImageView background and
 * a TextView value. The root is also exposed as the public field rlAqiViewRoot, so getRoot and
 * that field return the same object. inflate builds the tree and calls bind. bind checks the two
 * child ids in order and throws on the first one that is absent.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjAqiViewMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAqiBg;

  @NonNull
  public final RelativeLayout rlAqiViewRoot;

  @NonNull
  public final TextView tvAqiValue;

  private QjAqiViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAqiBg,
      @NonNull RelativeLayout rlAqiViewRoot, @NonNull TextView tvAqiValue) {
    this.rootView = rootView;
    this.ivAqiBg = ivAqiBg;
    this.rlAqiViewRoot = rlAqiViewRoot;
    this.tvAqiValue = tvAqiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the RelativeLayout root because attachToRoot is false, so bind can use it directly.
    View root = inflater.inflate(R.layout.qj_aqi_view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAqiViewMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_aqi_bg;
      ImageView ivAqiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiBg == null) {
        break missingId;
      }

      // Taken from the root itself by a cast rather than by a lookup, so it cannot be missing and
      // id is not updated for it.
      RelativeLayout rlAqiViewRoot = (RelativeLayout) rootView;

      id = R.id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      // rootView and rlAqiViewRoot are the same RelativeLayout, passed twice.
      return new QjAqiViewMarkerBinding((RelativeLayout) rootView, ivAqiBg, rlAqiViewRoot,
          tvAqiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
