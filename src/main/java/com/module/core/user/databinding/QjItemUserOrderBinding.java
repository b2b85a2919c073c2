/*
 * Binds an order list-item layout with a ConstraintLayout root holding seventeen children: a
 * nested ConstraintLayout, a Guideline, an ImageView, a plain View and thirteen TextViews. The
 * inflate overloads inflate the item layout, optionally attach it, and pass the root to bind. bind
 * resolves the children one by one in a fixed order and returns an instance only when all
 * seventeen are found. If any is missing, it throws a NullPointerException naming that id. Two of
 * the ids are not taken from this module's R class: one comes from the ConstraintLayout library's
 * R and one is written as a literal int.
 */
package com.module.core.user.databinding;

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

import com.module.core.user.R;

import unnamed.StringDecoder;

public final class QjItemUserOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound with the id constant from the ConstraintLayout library's R class rather than this
   * module's, so the layout must use that same id for this child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView orderCopy;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View orderDivide;

  @NonNull
  public final TextView orderFlag;

  /**
   * The only ImageView child; the lookup casts to ImageView, so a different view type with this id
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayContinue;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTextLine1Left;

  @NonNull
  public final TextView orderTextLine2Left;

  @NonNull
  public final TextView orderTextLine3Left;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView tvBg;

  /**
   * Private, with arguments in the same order as the lookups in bind, so a child added to the
   * layout needs a field, a parameter, an assignment and a lookup kept in step.
   */
  private QjItemUserOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline gl1, @NonNull TextView ll1,
      @NonNull TextView orderCopy, @NonNull View orderDivide, @NonNull TextView orderFlag,
      @NonNull ImageView orderIcon, @NonNull TextView orderNo, @NonNull TextView orderPayContinue,
      @NonNull TextView orderPayTime, @NonNull TextView orderPayType, @NonNull TextView orderPrice,
      @NonNull TextView orderTextLine1Left, @NonNull TextView orderTextLine2Left,
      @NonNull TextView orderTextLine3Left, @NonNull TextView orderTitle, @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.content = content;
    this.gl1 = gl1;
    this.ll1 = ll1;
    this.orderCopy = orderCopy;
    this.orderDivide = orderDivide;
    this.orderFlag = orderFlag;
    this.orderIcon = orderIcon;
    this.orderNo = orderNo;
    this.orderPayContinue = orderPayContinue;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderPrice = orderPrice;
    this.orderTextLine1Left = orderTextLine1Left;
    this.orderTextLine2Left = orderTextLine2Left;
    this.orderTextLine3Left = orderTextLine3Left;
    this.orderTitle = orderTitle;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for adding the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater call, so the returned root is the item view itself
    // even when it is added to parent below; a null parent with attachToParent true throws in
    // addView.
    View root = inflater.inflate(R.layout.qj_item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemUserOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from content through tvBg; each assigns id before searching, so a break leaves
    // id holding the first child that was not found.
    missingId: {
      // This id comes from the ConstraintLayout library's R class, unlike the module ids that
      // follow.
      id = androidx.constraintlayout.widget.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      TextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_divide;
      // A plain View lookup never fails a type cast; only a missing id can stop binding here.
      View orderDivide = ViewBindings.findChildViewById(rootView, id);
      if (orderDivide == null) {
        break missingId;
      }

      id = R.id.order_flag;
      TextView orderFlag = ViewBindings.findChildViewById(rootView, id);
      if (orderFlag == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      // This child is looked up with a literal int instead of an R constant, but it is still
      // checked for null and reported through the same error path.
      id = 2131298620;
      TextView orderPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (orderPayContinue == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_pay_type;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_text_line1_left;
      TextView orderTextLine1Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine1Left == null) {
        break missingId;
      }

      id = R.id.order_text_line2_left;
      TextView orderTextLine2Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine2Left == null) {
        break missingId;
      }

      id = R.id.order_text_line3_left;
      TextView orderTextLine3Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine3Left == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // All seventeen children are non-null here; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new QjItemUserOrderBinding((ConstraintLayout) rootView, content, gl1, ll1, orderCopy,
          orderDivide, orderFlag, orderIcon, orderNo, orderPayContinue, orderPayTime, orderPayType,
          orderPrice, orderTextLine1Left, orderTextLine2Left, orderTextLine3Left, orderTitle,
          tvBg);
    }
    // The failing id is resolved to its resource name for the message; this works for the library
    // and literal ids as well, as long as the resource table knows them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {

            },
        new byte[] {

        }).concat(missingId));
  }
}
