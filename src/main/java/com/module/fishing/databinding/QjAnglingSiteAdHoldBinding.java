/*
 * Binds the qj_angling_site_ad_hold layout, whose root FrameLayout is itself the flyAd container.
 * Inflate passes the root to bind, which does no child lookups: it only rejects a null root and
 * wraps the view.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.fishing.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteAdHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyAd;

  private QjAnglingSiteAdHoldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyAd) {
    this.rootView = rootView;
    this.flyAd = flyAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the FrameLayout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding bind(@NonNull View rootView) {
    // The only failure check is for a null root. The exception message is built from the decoder
    // alone, since there is no child id to name.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // flyAd and rootView refer to the same FrameLayout, so both fields point at one view.
    FrameLayout flyAd = (FrameLayout) rootView;
    return new QjAnglingSiteAdHoldBinding((FrameLayout) rootView, flyAd);
  }
}
