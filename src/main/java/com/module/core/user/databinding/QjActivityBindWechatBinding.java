/*
 * Declares typed fields for seven views of the qj_activity_bind_wechat layout: a title bar, two
 * TextViews, two RelativeLayouts and two ImageViews. It also offers static factories that inflate
 * that layout or bind an existing root. The constructor stores each view in parameter order. All
 * inflate overloads use the same layout resource and differ only in parent, attach flag and
 * component.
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

public abstract class QjActivityBindWechatBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.RelativeLayout loginWxLoginRlyt;

  @NonNull
  public final android.widget.ImageView loginProtocalCheckbox;

  @NonNull
  public final android.widget.TextView loginProtocalDesc;

  @NonNull
  public final android.widget.RelativeLayout loginLoadingClyt;

  @NonNull
  public final android.widget.ImageView loginLoadingIcon;

  public QjActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.widget.TextView tvText1,
      android.widget.RelativeLayout loginWxLoginRlyt,
      android.widget.ImageView loginProtocalCheckbox,
      android.widget.TextView loginProtocalDesc,
      android.widget.RelativeLayout loginLoadingClyt,
      android.widget.ImageView loginLoadingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two RelativeLayout parameters share a type, as do the two ImageView ones and the two
    // TextView ones. Only their position keeps, for example, loginWxLoginRlyt apart from
    // loginLoadingClyt, so a reordered argument list still compiles but swaps the fields.
    this.commonTitleLayout = commonTitleLayout;
    this.tvText1 = tvText1;
    this.loginWxLoginRlyt = loginWxLoginRlyt;
    this.loginProtocalCheckbox = loginProtocalCheckbox;
    this.loginProtocalDesc = loginProtocalDesc;
    this.loginLoadingClyt = loginLoadingClyt;
    this.loginLoadingIcon = loginLoadingIcon;
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used as the parent for layout parameters and, when attachToRoot is true, it also
    // receives the inflated tree.
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityBindWechatBinding>inflateInternal(inflater, R.layout.qj_activity_bind_wechat, null, false, component);
  }

  public static QjActivityBindWechatBinding bind(@NonNull View view) {
    // Casts the binding for view, which must be the root of qj_activity_bind_wechat.
    return (QjActivityBindWechatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_bind_wechat);
  }
}
