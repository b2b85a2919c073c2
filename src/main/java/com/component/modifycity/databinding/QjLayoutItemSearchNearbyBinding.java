/*
 * Binds qj_layout_item_search_nearby: a FrameLayout container and a title text inside a
 * ConstraintLayout. The private root_ field backs getRoot, and the public field rootView holds the
 * same ConstraintLayout, so the two always refer to one view. bind resolves container and then
 * title, and throws with the name of the first missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchNearbyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets the public field rootView below to this same object.
   */
  @NonNull
  private final ConstraintLayout root_;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private QjLayoutItemSearchNearbyBinding(@NonNull ConstraintLayout root_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.root_ = root_;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root_;
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the module's fully qualified R class, because the R imported in
    // this file belongs to the constraint layout library.
    View root = inflater.inflate(com.component.modifycity.R.layout.qj_layout_item_search_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.component.modifycity.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast happens after container is found but before title is searched. A wrong root type
      // therefore fails with ClassCastException ahead of any report of a missing title.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The id for title is taken from the constraint layout library's R imported here, not from
      // the module's R used for container.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QjLayoutItemSearchNearbyBinding((ConstraintLayout) rootView, container, rootLayout,
          title);
    }
    // The exception message ends with the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
