/*
 * Gives typed inflate and bind entry points for the qj_layout_phone_pay_ticket_pay layout without
 * any view fields, so callers reach its views only through the root. Each entry point goes through
 * ViewDataBinding with this layout resource.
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

public abstract class QjLayoutPhonePayTicketPayBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, the root and the observed-field count reach the
   * superclass.
   */
  public QjLayoutPhonePayTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a view that is not yet placed in any parent.
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, null, false, component);
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (QjLayoutPhonePayTicketPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_layout_phone_pay_ticket_pay);
  }
}
