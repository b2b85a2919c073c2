/*
 * Declares the data-binding type for the shopping fragment layout, exposing one LinearLayout,
 * shoppingWebviewLlyt. Static factories hand inflation and binding to ViewDataBinding. The class
 * is abstract: QjFragmentShoppingBindingImpl supplies the binding logic, and the factories return
 * whatever instance the data binding framework creates for the layout. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QjFragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout shoppingWebviewLlyt;

  /**
   * Public so the implementation subclass can pass in the LinearLayout it mapped; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  public QjFragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout shoppingWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingWebviewLlyt = shoppingWebviewLlyt;
  }

  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same integer constant is passed in every inflate and bind call here, so all factories
    // resolve the same layout; this overload uses a null root and no attachment.
    return ViewDataBinding.<QjFragmentShoppingBinding>inflateInternal(inflater, 2131493523, null, false, component);
  }

  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjFragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjFragmentShoppingBinding>inflateInternal(inflater, 2131493523, root, attachToRoot, component);
  }

  public static QjFragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view belongs to this layout, since bind returns whichever binding
    // the framework created for it.
    return (QjFragmentShoppingBinding)bind(component, view, 2131493523);
  }
}
