/*
 * Binds the qj_activity_debug_ad_detail_test layout, whose root is a ConstraintLayout, to typed
 * fields for a FrameLayout, a TextView and a Button. Instances come only from bind, called either
 * directly or through inflate, which builds the tree first. Every field is checked for null before
 * the private constructor runs. All lookups happen once, in bind, and the fields are final, so
 * they keep the same views for the object's life.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdDetailTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContentFlt;

  @NonNull
  public final TextView adInfoTv;

  @NonNull
  public final Button button;

  private QjActivityDebugAdDetailTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContentFlt, @NonNull TextView adInfoTv, @NonNull Button button) {
    this.rootView = rootView;
    this.adContentFlt = adContentFlt;
    this.adInfoTv = adInfoTv;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_debug_ad_detail_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdDetailTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if ad_content_flt and ad_info_tv are both missing, only
    // ad_content_flt is reported. id always holds the last id tried.
    missingId: {
      id = R.id.ad_content_flt;
      FrameLayout adContentFlt = ViewBindings.findChildViewById(rootView, id);
      if (adContentFlt == null) {
        break missingId;
      }

      id = R.id.ad_info_tv;
      TextView adInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (adInfoTv == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new QjActivityDebugAdDetailTestBinding((ConstraintLayout) rootView, adContentFlt,
          adInfoTv, button);
    }
    // getResourceName turns the int id into its full resource name, which is appended to the
    // decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
