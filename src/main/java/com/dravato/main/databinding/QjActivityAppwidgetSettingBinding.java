/*
 * Abstract data-binding class for the qj_activity_appwidget_setting layout, exposing its title
 * bar, tab indicator and view pager as fields. Every inflate and bind overload ends up in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that take no component
 * pass DataBindingUtil's default component. The data-binding runtime then builds the concrete
 * class, such as QjActivityAppwidgetSettingBindingImpl.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.comm.widget.title.CommonTitleLayout;
import com.dravato.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class QjActivityAppwidgetSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the implementation passes
   * 0.
   */
  public QjActivityAppwidgetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleLayout commonTitleLayout, MagicIndicator magicIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflation, so with true the
    // layout is attached to root while it is inflated.
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityAppwidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result's root is free to be added anywhere.
    return ViewDataBinding.<QjActivityAppwidgetSettingBinding>inflateInternal(inflater, R.layout.qj_activity_appwidget_setting, null, false, component);
  }

  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAppwidgetSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (QjActivityAppwidgetSettingBinding)bind(component, view, R.layout.qj_activity_appwidget_setting);
  }
}
