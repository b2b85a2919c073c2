/*
 * Abstract data-binding holder for R.layout.qj_activity_luckdraw, exposing one LinearLayout. Each
 * factory delegates to ViewDataBinding. The parentless inflate overloads never attach the view,
 * and the one-argument overload and bind fall back to the default component.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.R;

public abstract class QjActivityLuckdrawBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout activityWebviewLlyt;

  /**
   * Called by the subclass with the view mapped to activity_webview_llyt; the final field never
   * changes afterwards.
   */
  public QjActivityLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout activityWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebviewLlyt = activityWebviewLlyt;
  }

  /**
   * Same as inflate with the default component: no parent, and the view is not attached.
   */
  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, null, false, component);
  }

  public static QjActivityLuckdrawBinding bind(@NonNull View view) {
    return (QjActivityLuckdrawBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_luckdraw);
  }
}
