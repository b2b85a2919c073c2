/*
 * Exposes twelve children of a ConstraintLayout-rooted layout as typed fields: text views, two
 * TsFontTextViews, a nested ConstraintLayout, a Guideline and an ImageView. Callers get an
 * instance from inflate, which creates the tree from a layout resource, or from bind on an
 * existing root. bind checks every child in constructor order and creates the binding only when
 * all twelve are present. Each field is final, so a binding stays tied to the one tree it was
 * built from.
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
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjRedpacketDialogMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView afterMoney;

  @NonNull
  public final TextView afterYuan;

  @NonNull
  public final TsFontTextView beforeMoney;

  @NonNull
  public final TextView beforeYuan;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout leftView;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidFree;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView top;

  /**
   * Private and reached only from bind, so no instance exists with a null view.
   */
  private QjRedpacketDialogMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView afterMoney, @NonNull TextView afterYuan,
      @NonNull TsFontTextView beforeMoney, @NonNull TextView beforeYuan, @NonNull TextView cancel,
      @NonNull ConstraintLayout leftView, @NonNull Guideline middle, @NonNull TextView ok,
      @NonNull TextView paidFree, @NonNull TextView textLeft, @NonNull TextView textRight,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.afterMoney = afterMoney;
    this.afterYuan = afterYuan;
    this.beforeMoney = beforeMoney;
    this.beforeYuan = beforeYuan;
    this.cancel = cancel;
    this.leftView = leftView;
    this.middle = middle;
    this.ok = ok;
    this.paidFree = paidFree;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493746, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it after all lookups
   * succeed.
   */
  @NonNull
  public static QjRedpacketDialogMultiBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id. For example, if afterMoney
    // through leftView are found but middle is not, id holds R.id.middle and the error names that
    // resource.
    missingId: {
      id = 2131296395;
      TsFontTextView afterMoney = ViewBindings.findChildViewById(rootView, id);
      if (afterMoney == null) {
        break missingId;
      }

      id = 2131296396;
      TextView afterYuan = ViewBindings.findChildViewById(rootView, id);
      if (afterYuan == null) {
        break missingId;
      }

      id = 2131296478;
      TsFontTextView beforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (beforeMoney == null) {
        break missingId;
      }

      id = 2131296479;
      TextView beforeYuan = ViewBindings.findChildViewById(rootView, id);
      if (beforeYuan == null) {
        break missingId;
      }

      id = 2131296622;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131298183;
      ConstraintLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // This id and the one for top come from the constraint-layout library's R class rather than
      // literals, so the layout must tag those views with the same ids.
      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = 2131298597;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = 2131298663;
      TextView paidFree = ViewBindings.findChildViewById(rootView, id);
      if (paidFree == null) {
        break missingId;
      }

      id = 2131299314;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = 2131299334;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new QjRedpacketDialogMultiBinding((ConstraintLayout) rootView, afterMoney, afterYuan,
          beforeMoney, beforeYuan, cancel, leftView, middle, ok, paidFree, textLeft, textRight,
          top);
    }
    // The resource name of the last assigned id is used, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
