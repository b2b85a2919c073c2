/*
 * Binds the qj_layout_paycenter_item_ticket layout, whose ConstraintLayout root holds one required
 * ImageView. The inflate overloads build the tree and call bind, which returns a binding once that
 * view is found under the root and otherwise throws with the view's resource name.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterTicketItem;

  private QjLayoutPaycenterItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterTicketItem) {
    this.rootView = rootView;
    this.paycenterTicketItem = paycenterTicketItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so inflate returns the layout's own root, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paycenter_ticket_item;
      ImageView paycenterTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (paycenterTicketItem == null) {
        break missingId;
      }

      return new QjLayoutPaycenterItemTicketBinding((ConstraintLayout) rootView,
          paycenterTicketItem);
    }
    // Only reached when paycenter_ticket_item is absent, so id always names
    // R.id.paycenter_ticket_item here; the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
