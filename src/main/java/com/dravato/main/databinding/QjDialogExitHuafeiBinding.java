/*
 * Binds the qj_dialog_exit_huafei layout, whose RelativeLayout root holds two FrameLayout
 * children. inflate builds the tree, and bind looks up the two FrameLayouts by id, throwing a
 * NullPointerException that names the first absent one. The third field is not looked up at all
 * but is the root itself.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjDialogExitHuafeiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flTipLayout;

  /**
   * This is the same object that getRoot returns, because bind assigns it from the cast root
   * rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogExitHuafeiBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull FrameLayout flTipLayout,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.flTipLayout = flTipLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogExitHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogExitHuafeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_exit_huafei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogExitHuafeiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.fl_tip_layout;
      FrameLayout flTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTipLayout == null) {
        break missingId;
      }

      // Only two ids are checked. If rootView is not a RelativeLayout, this cast throws
      // ClassCastException instead of reaching the missing-id path.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogExitHuafeiBinding((RelativeLayout) rootView, flAdsLayout, flTipLayout,
          rlRootLayout);
    }
    // This is reached only after a break, so id holds fl_ads_layout or fl_tip_layout, whichever
    // was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
