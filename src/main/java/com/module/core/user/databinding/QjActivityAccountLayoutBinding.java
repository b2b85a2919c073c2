/*
 * Declares typed fields for four views of the account layout: a title bar, an avatar ImageView and
 * two TextViews. It also offers static factories that inflate that layout or wrap an already
 * inflated root. The constructor only stores the views it is given, so the subclass that builds it
 * decides which view fills each field. Every inflate overload passes the same layout resource to
 * ViewDataBinding.inflateInternal; the overloads differ only in parent, attach flag and binding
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

public abstract class QjActivityAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout accountCommonTitle;

  @NonNull
  public final android.widget.ImageView accountCommonAvatar;

  @NonNull
  public final android.widget.TextView accountCommonNickname;

  @NonNull
  public final android.widget.TextView accountCommonExit;

  public QjActivityAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout accountCommonTitle,
      android.widget.ImageView accountCommonAvatar,
      android.widget.TextView accountCommonNickname,
      android.widget.TextView accountCommonExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCommonTitle = accountCommonTitle;
    this.accountCommonAvatar = accountCommonAvatar;
    this.accountCommonNickname = accountCommonNickname;
    this.accountCommonExit = accountCommonExit;
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<QjActivityAccountLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_account_layout, null, false, component);
  }

  public static QjActivityAccountLayoutBinding bind(@NonNull View view) {
    // The view must be the root of qj_activity_account_layout; the result is cast to this type.
    return (QjActivityAccountLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_account_layout);
  }
}
