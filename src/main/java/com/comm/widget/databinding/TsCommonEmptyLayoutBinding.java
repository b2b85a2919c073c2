/*
 * Binds the common empty-state layout to typed fields: an icon, a retry text and a tip text under
 * a LinearLayout root. inflate builds the tree from the layout resource and passes its root to
 * bind. bind resolves the three children by id in order and stops at the first one absent with an
 * exception naming it. Otherwise the private constructor stores all four views in final fields.
 */
package com.comm.widget.databinding;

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

import com.comm.widget.R;

import unnamed.StringDecoder;

public final class TsCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView svEmptyIcon;

  /**
   * Typed as TextView, so a view of another class under sv_empty_retry fails the cast inside bind.
   */
  @NonNull
  public final TextView svEmptyRetry;

  @NonNull
  public final TextView svEmptyTip;

  private TsCommonEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView svEmptyIcon,
      @NonNull TextView svEmptyRetry, @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyRetry = svEmptyRetry;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes the layout params; the conditional
    // addView attaches, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.ts_common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, which names its id.
    int id;
    // Lookups go icon, retry, tip; a layout missing both retry and tip reports sv_empty_retry.
    missingId: {
      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_retry;
      TextView svEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyRetry == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children resolve, so a wrong root type is
      // caught last.
      return new TsCommonEmptyLayoutBinding((LinearLayout) rootView, svEmptyIcon, svEmptyRetry,
          svEmptyTip);
    }
    // Example: icon found, retry missing, so id equals R.id.sv_empty_retry and its
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
