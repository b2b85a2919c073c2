/*
 * Binds the qj_share_dialog_layout layout, whose only required child is the QjShareGridview with
 * id share_gridview, under a LinearLayout root. inflate creates the tree and passes it to bind,
 * which either returns a binding holding both views or throws naming the missing id.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.component.share.R;
import com.jalriria.component.share.view.QjShareGridview;

import unnamed.StringDecoder;

public final class QjShareDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjShareGridview shareGridview;

  private QjShareDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QjShareGridview shareGridview) {
    this.rootView = rootView;
    this.shareGridview = shareGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the value passed to
    // bind is always the layout's own root.
    View root = inflater.inflate(R.layout.qj_share_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means share_gridview was not found among the root's
    // children.
    missingId: {
      id = R.id.share_gridview;
      QjShareGridview shareGridview = ViewBindings.findChildViewById(rootView, id);
      if (shareGridview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view exception.
      return new QjShareDialogLayoutBinding((LinearLayout) rootView, shareGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
