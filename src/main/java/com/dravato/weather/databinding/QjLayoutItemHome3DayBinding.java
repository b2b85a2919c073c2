/*
 * Binds a ConstraintLayout-rooted layout to typed fields for its fourteen child views, six of
 * which are Guideline objects. The inflate overloads inflate the layout resource and hand the root
 * to bind. bind looks up every child by id in constructor order and either builds the binding or
 * throws NullPointerException naming the first absent id. getRoot returns the ConstraintLayout the
 * binding was built from, and the final fields keep the binding fixed to that one tree.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemHome3DayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final Guideline gl6;

  @NonNull
  public final RelativeLayout rl3Day;

  @NonNull
  public final RecyclerViewAtViewPager2 rv3Day;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Argument order matches the lookup order in bind, which is the only caller and passes only
   * non-null views.
   */
  private QjLayoutItemHome3DayBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTop, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5, @NonNull Guideline gl6,
      @NonNull RelativeLayout rl3Day, @NonNull RecyclerViewAtViewPager2 rv3Day, @NonNull View space,
      @NonNull TextView tvTextLeft, @NonNull TextView tvTextRight,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTop = clTop;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.gl6 = gl6;
    this.rl3Day = rl3Day;
    this.rv3Day = rv3Day;
    this.space = space;
    this.tvTextLeft = tvTextLeft;
    this.tvTextRight = tvTextRight;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome3DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root itself; attaching, when
    // requested, happens just below.
    View root = inflater.inflate(2131493660, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome3DayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the exception below.
    int id;
    // Lookups run in a fixed order, so when several children are absent only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = 2131296672;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = 2131297021;
      // The six Guideline children are found like any other view; a layout missing any one of them
      // fails bind just as a missing visible child would.
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = 2131297022;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = 2131297023;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = 2131297024;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = 2131297025;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = 2131297026;
      Guideline gl6 = ViewBindings.findChildViewById(rootView, id);
      if (gl6 == null) {
        break missingId;
      }

      id = 2131298932;
      RelativeLayout rl3Day = ViewBindings.findChildViewById(rootView, id);
      if (rl3Day == null) {
        break missingId;
      }

      id = 2131299028;
      RecyclerViewAtViewPager2 rv3Day = ViewBindings.findChildViewById(rootView, id);
      if (rv3Day == null) {
        break missingId;
      }

      id = 2131299142;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131299526;
      TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft == null) {
        break missingId;
      }

      id = 2131299529;
      TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = 2131300393;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the NullPointerException below.
      return new QjLayoutItemHome3DayBinding((ConstraintLayout) rootView, bottom, clTop, gl1, gl2,
          gl3, gl4, gl5, gl6, rl3Day, rv3Day, space, tvTextLeft, tvTextRight, zanContainer);
    }
    // Only the id of the first failed lookup reaches here, and getResourceName converts it to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The StringDecoder result is prefixed to the resource name to build the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
