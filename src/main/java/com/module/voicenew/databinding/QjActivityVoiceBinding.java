/*
 * Abstract Data Binding base for the qj_activity_voice layout, exposing its FrameLayout container
 * and static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the overloads without a component pass DataBindingUtil's default component. bind
 * casts the binding that the runtime produces for a view that is already inflated; for this layout
 * the module's mapper builds a QjActivityVoiceBindingImpl.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QjActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches; the subclass
   * passes 0.
   */
  public QjActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
  }

  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityVoiceBinding>inflateInternal(inflater, com.module.voicenew.R.layout.qj_activity_voice, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<QjActivityVoiceBinding>inflateInternal(inflater, com.module.voicenew.R.layout.qj_activity_voice, null, false, component);
  }

  public static QjActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the runtime returns a binding of another type for this view.
    return (QjActivityVoiceBinding)bind(component, view, com.module.voicenew.R.layout.qj_activity_voice);
  }
}
