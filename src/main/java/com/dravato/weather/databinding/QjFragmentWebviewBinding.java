/*
 * Declares the data-binding type for a web view fragment layout, which exposes one LinearLayout
 * child. Every inflate and bind overload ends in a layout-id-based factory in ViewDataBinding, and
 * that factory creates the concrete subclass. The overloads without a component argument fill in
 * the default component from DataBindingUtil. The two-argument inflate always inflates detached,
 * with no parent.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravato.weather.R;

public abstract class QjFragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout webviewLlyt;

  /**
   * The concrete subclass calls this with the child it has already found. localFieldCount tells
   * the base class how many observable fields to track.
   */
  public QjFragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout webviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewLlyt = webviewLlyt;
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class so that the binding registered for this layout id is
    // the one created. The library applies attachToRoot.
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjFragmentWebviewBinding>inflateInternal(inflater, R.layout.qj_fragment_webview, null, false, component);
  }

  public static QjFragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjFragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout. The cast depends
    // on that layout id mapping to a subclass of this type.
    return (QjFragmentWebviewBinding)bind(component, view, R.layout.qj_fragment_webview);
  }
}
