/*
 * Binds the pay-success screen's layout, qj_activity_29_pay_success, holding typed references to
 * its ad container, title bar and the two text views with ids. The inflate overloads differ only
 * in parent handling and binding component, and bind wraps a view already inflated from this
 * layout.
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

/**
 * Abstract: inflate and bind return the concrete subclass that fills these fields.
 */
public abstract class QjActivity29PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.widget.TextView vToMain;

  @NonNull
  public final android.widget.TextView vToOrder;

  /**
   * The parameter order fixes which found view lands in which field.
   */
  public QjActivity29PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      com.comm.widget.title.CommonTitleLayout vTitle,
      android.widget.TextView vToMain,
      android.widget.TextView vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.vTitle = vTitle;
    this.vToMain = vToMain;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, supplies layout parameters; the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivity29PaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivity29PaySuccessBinding>inflateInternal(inflater, R.layout.qj_activity_29_pay_success, null, false, component);
  }

  public static QjActivity29PaySuccessBinding bind(@NonNull View view) {
    // Casts the binding found or made for this layout's root view.
    return (QjActivity29PaySuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_29_pay_success);
  }
}
