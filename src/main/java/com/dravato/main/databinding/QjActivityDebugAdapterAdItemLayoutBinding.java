/*
 * Binds the qj_activity_debug_adapter_ad_item_layout layout, a LinearLayout root with one
 * TextView, to typed fields. inflate builds the view tree and hands it to bind. bind checks that
 * the single view exists before the private constructor runs.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdapterAdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItem;

  private QjActivityDebugAdapterAdItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can take layout params from it. The root is added to
    // parent by hand when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.qj_activity_debug_adapter_ad_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdapterAdItemLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. A failed lookup throws right here, with the
    // resource name appended to the decoded message.
    int id = R.id.btn_item;
    TextView btnItem = ViewBindings.findChildViewById(rootView, id);
    if (btnItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
              .concat(missingId));
    }

    return new QjActivityDebugAdapterAdItemLayoutBinding((LinearLayout) rootView, btnItem);
  }
}
