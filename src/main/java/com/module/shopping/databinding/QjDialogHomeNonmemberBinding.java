/*
 * Binds the non-member dialog layout: a ConstraintLayout root holding an ad FrameLayout, a
 * Guideline gl2, a RecyclerView, an inner root_layout ConstraintLayout and an ImageView vChange.
 * The inflate overloads create the view tree and delegate to bind. bind resolves the five children
 * one by one in a fixed order and either builds the binding or throws a NullPointerException
 * carrying the resource name of the first absent id. As in the member dialog binding, rootView_ is
 * the real root and the public rootView field is the root_layout descendant.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.shopping.R;

import unnamed.StringDecoder;

public final class QjDialogHomeNonmemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself, yet bind still
   * requires it to exist.
   */
  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root_layout child, distinct from rootView_, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vChange;

  private QjDialogHomeNonmemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl2, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull ImageView vChange) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vChange = vChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout parameters; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_dialog_home_nonmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in this fixed order, so if several ids are missing only the first is reported;
    // with both gl2 and vChange absent, the message names gl2.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, R.id.gl2);
      if (gl2 == null) {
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

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, R.id.vChange);
      if (vChange == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the NullPointerException below.
      return new QjDialogHomeNonmemberBinding((ConstraintLayout) rootView, adContainer, gl2,
          recyclerView, rootLayout, vChange);
    }
    // Only a break reaches here, with id still holding the failed lookup; its resource name
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
