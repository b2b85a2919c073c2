/*
 * Binds the reduced payment layout, which has only a title layout and a RecyclerView, and exposes
 * both as typed fields. The factory methods either inflate that layout or wrap an existing tree,
 * and the concrete subclass finds the two views and passes them to the constructor.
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

public abstract class QjActivityPayNineteenLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  /**
   * Stores the two views after the base constructor has taken the root and local field count. The
   * arguments have different types, so a swap would not compile.
   */
  public QjActivityPayNineteenLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout payNineteenCommontitle,
      androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is optional; attachToRoot adds the new tree to root only when it is true.
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with the caller's component.
    return ViewDataBinding.<QjActivityPayNineteenLayoutOldBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout_old, null, false, component);
  }

  public static QjActivityPayNineteenLayoutOldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return (QjActivityPayNineteenLayoutOldBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_pay_nineteen_layout_old);
  }
}
