/*
 * Wraps a layout whose root is a ConstraintLayout and exposes twelve of its child views as typed
 * final fields. Both inflate methods end in bind, and a root that was inflated elsewhere can also
 * be passed to bind directly. bind looks up every child by id and calls the private constructor
 * only after all of them are found. So each field of a returned instance holds a view, and an
 * incomplete layout raises a NullPointerException instead of producing a partial binding.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidOneBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TsFontTextView paidMulti;

  @NonNull
  public final TextView paidText1;

  @NonNull
  public final TextView paidText2;

  @NonNull
  public final TextView paidText3;

  @NonNull
  public final ConstraintLayout paidView;

  @NonNull
  public final TsFontTextView unpaidMulti;

  @NonNull
  public final TextView unpaidText1;

  @NonNull
  public final TextView unpaidText2;

  @NonNull
  public final ConstraintLayout unpaidView;

  /**
   * Private, so bind is the only way to build an instance. The arguments are stored unchecked
   * because bind has already found each one.
   */
  private QjRedpacketDialogExchangeUnpaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline, @NonNull TextView ok,
      @NonNull TsFontTextView paidMulti, @NonNull TextView paidText1, @NonNull TextView paidText2,
      @NonNull TextView paidText3, @NonNull ConstraintLayout paidView,
      @NonNull TsFontTextView unpaidMulti, @NonNull TextView unpaidText1,
      @NonNull TextView unpaidText2, @NonNull ConstraintLayout unpaidView) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.ok = ok;
    this.paidMulti = paidMulti;
    this.paidText1 = paidText1;
    this.paidText2 = paidText2;
    this.paidText3 = paidText3;
    this.paidView = paidView;
    this.unpaidMulti = unpaidMulti;
    this.unpaidText1 = unpaidText1;
    this.unpaidText2 = unpaidText2;
    this.unpaidView = unpaidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build the root's layout
    // params from it. Attaching is left to the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(2131493742, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it. Any other view
   * type throws ClassCastException, but only after every child has been found.
   */
  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the id that just failed. For example, if close and guideline are found but ok is
    // not, id keeps the value assigned for ok, and that resource's name is reported.
    missingId: {
      id = 2131296684;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. The view is typed by the variable it is assigned to.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131297043;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131298597;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = 2131298664;
      TsFontTextView paidMulti = ViewBindings.findChildViewById(rootView, id);
      if (paidMulti == null) {
        break missingId;
      }

      id = 2131298665;
      TextView paidText1 = ViewBindings.findChildViewById(rootView, id);
      if (paidText1 == null) {
        break missingId;
      }

      id = 2131298666;
      TextView paidText2 = ViewBindings.findChildViewById(rootView, id);
      if (paidText2 == null) {
        break missingId;
      }

      id = 2131298667;
      TextView paidText3 = ViewBindings.findChildViewById(rootView, id);
      if (paidText3 == null) {
        break missingId;
      }

      id = 2131298668;
      ConstraintLayout paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = 2131299923;
      TsFontTextView unpaidMulti = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMulti == null) {
        break missingId;
      }

      id = 2131299924;
      TextView unpaidText1 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText1 == null) {
        break missingId;
      }

      id = 2131299925;
      TextView unpaidText2 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText2 == null) {
        break missingId;
      }

      id = 2131299926;
      ConstraintLayout unpaidView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidView == null) {
        break missingId;
      }

      return new QjRedpacketDialogExchangeUnpaidOneBinding((ConstraintLayout) rootView, close,
          guideline, ok, paidMulti, paidText1, paidText2, paidText3, paidView, unpaidMulti,
          unpaidText1, unpaidText2, unpaidView);
    }
    // The label and this local share a name without clashing, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
