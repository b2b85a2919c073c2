/*
 * Binds the qj_comm_tips_view layout, a LinearLayout root holding a QjMarqueeTextView and an
 * ImageView. The root is exposed twice, through getRoot and through the public field
 * commTipsRootview, and both refer to the same object. inflate creates the tree and calls bind.
 * bind looks up the two children and throws a NullPointerException naming the first id it does not
 * find.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjCommTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjMarqueeTextView commTipsDesc;

  @NonNull
  public final ImageView commTipsIcon;

  @NonNull
  public final LinearLayout commTipsRootview;

  private QjCommTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
      @NonNull LinearLayout commTipsRootview) {
    this.rootView = rootView;
    this.commTipsDesc = commTipsDesc;
    this.commTipsIcon = commTipsIcon;
    this.commTipsRootview = commTipsRootview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.qj_comm_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommTipsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comm_tips_desc;
      // Checked first, so its absence is reported even if comm_tips_icon is missing too.
      QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (commTipsDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_icon;
      ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commTipsIcon == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by a lookup, so it cannot be missing and needs no
      // id update. The cast comes after both lookups, so a wrong root type shows up only once both
      // children are found.
      LinearLayout commTipsRootview = (LinearLayout) rootView;

      return new QjCommTipsViewBinding((LinearLayout) rootView, commTipsDesc, commTipsIcon,
          commTipsRootview);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
