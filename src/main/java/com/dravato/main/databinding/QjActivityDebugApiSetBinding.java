/*
 * Binds the qj_activity_debug_api_set layout, a RelativeLayout root with one TextView and four
 * Buttons, to typed fields. inflate creates the view tree and passes it to bind, and bind can also
 * be used on its own with a tree that is already inflated. Each of the five views is looked up
 * once, in field order. The binding is built only if all are found; otherwise a
 * NullPointerException names the first missing one.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityDebugApiSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adRefreshTv;

  @NonNull
  public final Button btnDev;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnRelease;

  @NonNull
  public final Button btnTest;

  /**
   * Receives views that bind has already checked. The fields are final, so a binding always refers
   * to the views it was built with.
   */
  private QjActivityDebugApiSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adRefreshTv, @NonNull Button btnDev, @NonNull Button btnPre,
      @NonNull Button btnRelease, @NonNull Button btnTest) {
    this.rootView = rootView;
    this.adRefreshTv = adRefreshTv;
    this.btnDev = btnDev;
    this.btnPre = btnPre;
    this.btnRelease = btnRelease;
    this.btnTest = btnTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the addView branch is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_debug_api_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugApiSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if btn_pre and btn_test are both absent, the break comes at btn_pre with id set to
    // R.id.btn_pre, so only that resource is named.
    missingId: {
      id = R.id.ad_refresh_tv;
      TextView adRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (adRefreshTv == null) {
        break missingId;
      }

      id = R.id.btn_dev;
      Button btnDev = ViewBindings.findChildViewById(rootView, id);
      if (btnDev == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_release;
      Button btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      return new QjActivityDebugApiSetBinding((RelativeLayout) rootView, adRefreshTv, btnDev,
          btnPre, btnRelease, btnTest);
    }
    // Reached only through a break. The exception message is the decoded prefix with the resource
    // name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
