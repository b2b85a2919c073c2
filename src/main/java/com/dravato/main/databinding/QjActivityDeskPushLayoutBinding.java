/*
 * Binds the qj_activity_desk_push_layout layout, whose FrameLayout root holds a
 * QjPushAdFrameLayout, to typed fields. The root is exposed twice, through getRoot and through
 * deskPushLayoutRoot, and both refer to the same object. inflate builds the tree and calls bind.
 * bind looks up only the QjPushAdFrameLayout and throws a NullPointerException naming it if it is
 * absent.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;
import com.dravato.main.modules.widget.QjPushAdFrameLayout;

import unnamed.StringDecoder;

public final class QjActivityDeskPushLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deskPushLayoutRoot;

  @NonNull
  public final QjPushAdFrameLayout zxActivityTopFloatLayout;

  private QjActivityDeskPushLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deskPushLayoutRoot,
      @NonNull QjPushAdFrameLayout zxActivityTopFloatLayout) {
    this.rootView = rootView;
    this.deskPushLayoutRoot = deskPushLayoutRoot;
    this.zxActivityTopFloatLayout = zxActivityTopFloatLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_desk_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDeskPushLayoutBinding bind(@NonNull View rootView) {
    // id gets its value only from the single lookup, because the root is taken by cast rather than
    // by id; findChildViewById searches only below the root view.
    int id;
    missingId: {
      // The root view doubles as the desk push layout root.
      FrameLayout deskPushLayoutRoot = (FrameLayout) rootView;
      id = R.id.zx_activity_top_float_layout;
      QjPushAdFrameLayout zxActivityTopFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (zxActivityTopFloatLayout == null) {
        break missingId;
      }

      // Both the root and deskPushLayoutRoot receive the same view, so either reference reaches
      // the full layout. A root that is not a FrameLayout has already failed the earlier cast.
      return new QjActivityDeskPushLayoutBinding((FrameLayout) rootView, deskPushLayoutRoot,
          zxActivityTopFloatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
