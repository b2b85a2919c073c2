/*
 * Exposes the two frames of the pay-method layout as typed fields and ties this binding to that
 * layout resource. The factory methods either inflate a new tree or wrap an existing one, and the
 * concrete subclass resolves both frames and passes them to the constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.core.user.R;

public abstract class QjActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout payAlipayRlyt;

  @NonNull
  public final android.widget.FrameLayout payWxpayRlyt;

  /**
   * The two arguments share a type, so their order alone decides which frame goes into which
   * field; the base constructor runs first.
   */
  public QjActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout payAlipayRlyt,
      android.widget.FrameLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and returns an unattached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree becomes a child of root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, no attach, and the caller's component.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, null, false, component);
  }

  public static QjActivityPayLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (QjActivityPayLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_pay_layout);
  }
}
