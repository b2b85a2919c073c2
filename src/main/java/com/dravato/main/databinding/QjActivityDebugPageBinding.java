/*
 * Binds the qj_activity_debug_page layout, a LinearLayout root with three TextViews, an ImageView
 * and a SwitchCompat, to typed fields. Callers use inflate to create the tree, or bind on a tree
 * that is already inflated; inflate always ends in bind. bind checks the five views in field
 * order. It either returns a binding holding all of them or throws a NullPointerException naming
 * the first absent view.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityDebugPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final TextView adTestAllTv;

  @NonNull
  public final TextView changeApiTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchCompat;

  private QjActivityDebugPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull TextView adTestAllTv, @NonNull TextView changeApiTv,
      @NonNull ImageView ivBack, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.adTestAllTv = adTestAllTv;
    this.changeApiTv = changeApiTv;
    this.ivBack = ivBack;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view that bind was given. It is kept apart from the child fields because it
    // is not looked up by id.
    return rootView;
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if there is one, supplies layout params for the root. Attaching is done by hand and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.qj_activity_debug_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only switch_compat is missing, the four earlier lookups succeed, the last one
    // breaks with id at R.id.switch_compat, and the message names it.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.ad_test_all_tv;
      TextView adTestAllTv = ViewBindings.findChildViewById(rootView, id);
      if (adTestAllTv == null) {
        break missingId;
      }

      id = R.id.change_api_tv;
      TextView changeApiTv = ViewBindings.findChildViewById(rootView, id);
      if (changeApiTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; otherwise this cast throws a ClassCastException even
      // when every child was found.
      return new QjActivityDebugPageBinding((LinearLayout) rootView, adRefreshTv, adTestAllTv,
          changeApiTv, ivBack, switchCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
