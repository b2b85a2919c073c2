/*
 * Abstract binding for the qj_include_bottom_ctrl_layout layout. The video activity layout
 * includes it and exposes it as includeCtrlLayout. It holds non-null final references to a
 * ConstraintLayout, linear and relative layouts, image views, text views and an AppCompatSeekBar.
 * The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QjIncludeBottomCtrlLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout videoActCtlDefinition;

  @NonNull
  public final LinearLayout videoActCtlFeedback;

  @NonNull
  public final LinearLayout videoActCtlPlaytype;

  @NonNull
  public final TextView videoActCtlPlaytypeDesc;

  @NonNull
  public final ImageView videoActCtlPlaytypeTips;

  @NonNull
  public final ConstraintLayout videoActCtlRootview;

  @NonNull
  public final ImageView videoActCtlVideoIcon;

  @NonNull
  public final ImageView videoActCtlVideoNext;

  @NonNull
  public final ImageView videoActCtlVideoPlay;

  @NonNull
  public final ImageView videoActCtlVideoPre;

  @NonNull
  public final RelativeLayout videoActCtlVideoRlyt;

  @NonNull
  public final TextView videoActCtlVideoTitle;

  @NonNull
  public final ImageView videoActCtlVolumeDown;

  @NonNull
  public final RelativeLayout videoActCtlVolumeRlyt;

  @NonNull
  public final AppCompatSeekBar videoActCtlVolumeSeekbar;

  @NonNull
  public final ImageView videoActCtlVolumeUp;

  /**
   * Views arrive in alphabetical order of their field names, and each is stored in the field of
   * the same name, so a subclass's super call must pass them in exactly this order.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public QjIncludeBottomCtrlLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout videoActCtlDefinition, LinearLayout videoActCtlFeedback,
      LinearLayout videoActCtlPlaytype, TextView videoActCtlPlaytypeDesc,
      ImageView videoActCtlPlaytypeTips, ConstraintLayout videoActCtlRootview,
      ImageView videoActCtlVideoIcon, ImageView videoActCtlVideoNext, ImageView videoActCtlVideoPlay,
      ImageView videoActCtlVideoPre, RelativeLayout videoActCtlVideoRlyt,
      TextView videoActCtlVideoTitle, ImageView videoActCtlVolumeDown,
      RelativeLayout videoActCtlVolumeRlyt, AppCompatSeekBar videoActCtlVolumeSeekbar,
      ImageView videoActCtlVolumeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoActCtlDefinition = videoActCtlDefinition;
    this.videoActCtlFeedback = videoActCtlFeedback;
    this.videoActCtlPlaytype = videoActCtlPlaytype;
    this.videoActCtlPlaytypeDesc = videoActCtlPlaytypeDesc;
    this.videoActCtlPlaytypeTips = videoActCtlPlaytypeTips;
    this.videoActCtlRootview = videoActCtlRootview;
    this.videoActCtlVideoIcon = videoActCtlVideoIcon;
    this.videoActCtlVideoNext = videoActCtlVideoNext;
    this.videoActCtlVideoPlay = videoActCtlVideoPlay;
    this.videoActCtlVideoPre = videoActCtlVideoPre;
    this.videoActCtlVideoRlyt = videoActCtlVideoRlyt;
    this.videoActCtlVideoTitle = videoActCtlVideoTitle;
    this.videoActCtlVolumeDown = videoActCtlVolumeDown;
    this.videoActCtlVolumeRlyt = videoActCtlVolumeRlyt;
    this.videoActCtlVolumeSeekbar = videoActCtlVolumeSeekbar;
    this.videoActCtlVolumeUp = videoActCtlVolumeUp;
  }

  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached. With true, the view is added to root.
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, com.module.video.R.layout.qj_include_bottom_ctrl_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjIncludeBottomCtrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<QjIncludeBottomCtrlLayoutBinding>inflateInternal(inflater, com.module.video.R.layout.qj_include_bottom_ctrl_layout, null, false, component);
  }

  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjIncludeBottomCtrlLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the data-binding mapper for this layout id. The cast relies on the mapper
    // producing this type for that id. This module's mapper throws if the view has no tag or an
    // unexpected one.
    return (QjIncludeBottomCtrlLayoutBinding)bind(component, view, com.module.video.R.layout.qj_include_bottom_ctrl_layout);
  }
}
