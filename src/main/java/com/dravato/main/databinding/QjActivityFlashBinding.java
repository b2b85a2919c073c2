/*
 * Abstract data binding for the qj_activity_flash layout. It holds the layout's five views that
 * have ids, as final fields set once by the constructor, and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.dravato.main.R;

public abstract class QjActivityFlashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flSloganLayout;

  @NonNull
  public final ImageView ivDefaultSplash;

  @NonNull
  public final ImageView ivSplashBg;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; each view
   * argument is stored exactly as given.
   */
  public QjActivityFlashBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout flAdsLayout,
      FrameLayout flSloganLayout,
      ImageView ivDefaultSplash,
      ImageView ivSplashBg,
      FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdsLayout = flAdsLayout;
    this.flSloganLayout = flSloganLayout;
    this.ivDefaultSplash = ivDefaultSplash;
    this.ivSplashBg = ivSplashBg;
    this.splashContainer = splashContainer;
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes only a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<QjActivityFlashBinding>inflateInternal(inflater, R.layout.qj_activity_flash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root is detached and has no parent
    // layout params.
    return ViewDataBinding.<QjActivityFlashBinding>inflateInternal(inflater, R.layout.qj_activity_flash, null, false, component);
  }

  public static QjActivityFlashBinding bind(@NonNull View view) {
    // Uses the default component, so the same view can be bound without the caller supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFlashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from qj_activity_flash, because this layout id decides
    // which binding is built for it and the result is cast to this type.
    return (QjActivityFlashBinding)bind(component, view, R.layout.qj_activity_flash);
  }
}
