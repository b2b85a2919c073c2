/*
 * Binds the qj_alert_warn_prevent_guide layout, a LinearLayout root with two TextViews found by
 * id. inflate builds the tree and passes it to bind, which finds both children in order and fails
 * on the first one that is missing. The resulting object exposes only the root and those two
 * fields.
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

public final class QjAlertWarnPreventGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  private QjAlertWarnPreventGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and inflated without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
    // Adding the root here, rather than inside the inflater call, keeps the returned view the
    // layout root that bind then wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAlertWarnPreventGuideBinding bind(@NonNull View rootView) {
    int id;
    // tv_content is checked before tv_number, so if both are absent only tv_content is named in
    // the error.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QjAlertWarnPreventGuideBinding((LinearLayout) rootView, tvContent, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
