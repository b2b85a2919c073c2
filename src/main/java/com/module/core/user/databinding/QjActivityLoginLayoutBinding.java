/*
 * Declares typed fields for nine views of the login layout: four ImageViews, three TextViews and
 * two RelativeLayouts. It also offers static factories that inflate that layout or bind an
 * existing root. The constructor stores the views by parameter position, and a subclass supplies
 * them from its mapped views. Every inflate overload passes qj_activity_login_layout to
 * ViewDataBinding.inflateInternal, differing only in parent, attach flag and binding component.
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

public abstract class QjActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loginAppBack;

  @NonNull
  public final android.widget.ImageView loginAppIcon;

  @NonNull
  public final android.widget.TextView loginSloganTips;

  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final android.widget.TextView loginWxLoginDesc;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  @NonNull
  public final android.widget.RelativeLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  public QjActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loginAppBack,
      android.widget.ImageView loginAppIcon,
      android.widget.TextView loginSloganTips,
      android.widget.RelativeLayout loginWxLoginRlyt,
      android.widget.TextView loginWxLoginDesc,
      android.widget.ImageView loginProtocalCheckbox,
      android.widget.TextView loginProtocalDesc,
      android.widget.RelativeLayout loginLoadingClyt,
      android.widget.ImageView loginLoadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // With four ImageView and three TextView parameters, position alone separates loginAppBack
    // from loginLoadingIcon, for example; a reordering compiles but swaps the views.
    this.loginAppBack = loginAppBack;
    this.loginAppIcon = loginAppIcon;
    this.loginSloganTips = loginSloganTips;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.loginWxLoginDesc = loginWxLoginDesc;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, if attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<QjActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_login_layout, null, false, component);
  }

  public static QjActivityLoginLayoutBinding bind(@NonNull View view) {
    // Casts the binding for view, which must be this layout's root.
    return (QjActivityLoginLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_login_layout);
  }
}
