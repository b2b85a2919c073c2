/*
 * Holds typed references to the member dialog's root ConstraintLayout, its ad FrameLayout, its
 * RecyclerView and an inner ConstraintLayout with id root_layout. inflate loads the layout,
 * optionally attaches it, and passes the root to bind. bind resolves the three children in order
 * and throws a NullPointerException naming the first missing one. There are two root-like fields:
 * rootView_ is the inflated root returned by getRoot, while the public rootView is the root_layout
 * child found beneath it.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.shopping.R;

import unnamed.StringDecoder;

public final class QjDialogHomeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not the binding's root: this is the child with id root_layout; use getRoot for the top-level
   * view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogHomeMemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the view is
    // added afterwards, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_home_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeMemberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup so a break leaves it pointing at the missing child.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all three children were found.
      return new QjDialogHomeMemberBinding((ConstraintLayout) rootView, adContainer, recyclerView,
          rootLayout);
    }
    // Reached only through a break; the resource name of the failing id is appended to the
    // StringDecoder result as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
