/*
 * Abstract data binding for the qj_activity_launcher_layout layout, exposing its default splash
 * image, loading bar and Lottie animation view as final fields set once by the constructor. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads reach ViewDataBinding.bind with it. DataBindingUtil's default component fills in
 * wherever the caller gives none.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;
import com.dravato.main.R;

public abstract class QjActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView launcherDefaultSplash;

  @NonNull
  public final ProgressBar launcherLoading;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * The three views are stored unchanged; _localFieldCount tells ViewDataBinding how many observed
   * local fields to track.
   */
  public QjActivityLauncherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView launcherDefaultSplash,
      ProgressBar launcherLoading,
      LottieAnimationView lottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launcherDefaultSplash = launcherDefaultSplash;
    this.launcherLoading = launcherLoading;
    this.lottieAnim = lottieAnim;
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the new view is
    // also added to it.
    return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the inflated view has no parent and no parent layout params.
    return ViewDataBinding.<QjActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_launcher_layout, null, false, component);
  }

  public static QjActivityLauncherLayoutBinding bind(@NonNull View view) {
    // Falls back to the default component for callers that have none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityLauncherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from qj_activity_launcher_layout, since this layout id selects the
    // binding that is built and the result is cast to this type.
    return (QjActivityLauncherLayoutBinding)bind(component, view, R.layout.qj_activity_launcher_layout);
  }
}
