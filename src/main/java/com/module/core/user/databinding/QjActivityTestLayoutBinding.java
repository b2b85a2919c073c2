/*
 * Typed handle for the qj_activity_test_layout layout. It declares no view fields of its own, so
 * callers reach the views through the root held by ViewDataBinding. The inflate overloads and bind
 * differ only in whether a parent, an attach flag or a binding component is supplied, and every
 * one resolves the same layout id.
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

public abstract class QjActivityTestLayoutBinding extends ViewDataBinding {
  public QjActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, null, false, component);
  }

  public static QjActivityTestLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast is needed because the base method returns
    // ViewDataBinding.
    return (QjActivityTestLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_test_layout);
  }
}
