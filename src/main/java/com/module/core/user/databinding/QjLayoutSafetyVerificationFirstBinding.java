/*
 * Supplies inflate and bind entry points for the qj_layout_safety_verification_first layout and
 * exposes no view fields, so the only handle into the tree is the root view. All entry points pass
 * this layout resource to ViewDataBinding.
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

public abstract class QjLayoutSafetyVerificationFirstBinding extends ViewDataBinding {
  public QjLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still lends its layout parameters to the inflated root.
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, null, false, component);
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast to hold.
    return (QjLayoutSafetyVerificationFirstBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_layout_safety_verification_first);
  }
}
