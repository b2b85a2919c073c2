/*
 * Binds a RelativeLayout root holding nine child views and keeps them in final fields: a
 * FrameLayout, two ImageViews, a plain View, several RelativeLayouts and a TextView. Both inflate
 * overloads funnel into bind, which resolves each child by id in field order and builds the
 * instance only when all are found. rlRootLayout is not looked up at all, because it is the root
 * itself, so that field and getRoot return the same object. A missing child makes bind throw
 * rather than return a partial binding.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjDialogHuafei29DiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * Typed as plain View, so any subclass behavior needs a cast by the caller.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlComingSoon;

  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView tvTime;

  private QjDialogHuafei29DiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivAlipay, @NonNull ImageView ivWeixin,
      @NonNull View line1, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlComingSoon,
      @NonNull RelativeLayout rlRootLayout, @NonNull RelativeLayout rlWeixin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlComingSoon = rlComingSoon;
    this.rlRootLayout = rlRootLayout;
    this.rlWeixin = rlWeixin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the view is added here, which requires parent to be non-null.
    View root = inflater.inflate(2131493463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131296347;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = 2131297350;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = 2131297375;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      // This id comes from the ConstraintLayout library's R class instead of a numeric literal, so
      // the layout must use that library-defined id for line1.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131298934;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = 2131298936;
      RelativeLayout rlComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rlComingSoon == null) {
        break missingId;
      }

      // The root doubles as rlRootLayout, so there is no lookup and no null check, and id keeps
      // the value of the previous successful lookup.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = 2131298953;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = 2131299530;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here for the private field and was already cast for rlRootLayout; both
      // refer to one RelativeLayout, and a non-RelativeLayout root fails with ClassCastException.
      return new QjDialogHuafei29DiscountsBinding((RelativeLayout) rootView, adContainer, ivAlipay,
          ivWeixin, line1, rlAlipay, rlComingSoon, rlRootLayout, rlWeixin, tvTime);
    }
    // id is the first lookup that returned null; lookups after it never ran, so only one missing
    // view is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
