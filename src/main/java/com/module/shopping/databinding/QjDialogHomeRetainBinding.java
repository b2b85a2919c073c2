/*
 * Binds the retain dialog layout, whose root is a RelativeLayout rather than a ConstraintLayout,
 * and exposes the root plus ten children: an ad container, four guidelines, a background
 * ImageView, a RecyclerView, an inner root_layout ConstraintLayout and two TextViews, vCancel and
 * vConfirm. Inflation and binding are split, so an existing view tree can be wrapped by bind
 * alone, while inflate creates the tree and then calls bind. bind checks the ten ids in a fixed
 * order. The first missing one stops it and is reported by resource name in a
 * NullPointerException, so no binding with null fields is produced.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.shopping.R;

import unnamed.StringDecoder;

public final class QjDialogHomeRetainBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is typed RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The child with id root_layout nested inside the RelativeLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  /**
   * Private so instances come only from bind, after every argument has been checked for null.
   */
  private QjDialogHomeRetainBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ImageView ivBg,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; with attachToParent
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.qj_dialog_home_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeRetainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each id is written before its lookup, so a break carries the failing id out of the labelled
    // block; for example, if iv_bg is absent, the four guidelines are found first and then the
    // error names iv_bg.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, R.id.gl1);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, R.id.gl2);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, R.id.gl3);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, R.id.gl4);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // root_layout is fetched as a child even though it is stored in the field called rootView;
      // the real root is cast separately below.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, R.id.vCancel);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, R.id.vConfirm);
      if (vConfirm == null) {
        break missingId;
      }

      // The first constructor argument is the root cast to RelativeLayout; a root of another type
      // fails with ClassCastException here, after all ten lookups passed.
      return new QjDialogHomeRetainBinding((RelativeLayout) rootView, adContainer, gl1, gl2, gl3,
          gl4, ivBg, recyclerView, rootLayout, vCancel, vConfirm);
    }
    // Only reachable through a break; the missing child's resource name is appended to the
    // StringDecoder result for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
