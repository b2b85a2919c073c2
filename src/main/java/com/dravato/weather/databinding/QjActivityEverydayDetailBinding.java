package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravato.weather.R;

public abstract class QjActivityEverydayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout weatherPlaceholderLlyt;

  public QjActivityEverydayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContent, LinearLayout weatherPlaceholderLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.weatherPlaceholderLlyt = weatherPlaceholderLlyt;
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_everyday_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qj_activity_everyday_detail, null, false, component);
  }

  public static QjActivityEverydayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityEverydayDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QjActivityEverydayDetailBinding)bind(component, view, R.layout.qj_activity_everyday_detail);
  }
}
