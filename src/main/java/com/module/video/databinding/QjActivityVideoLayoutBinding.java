/*
 * Abstract binding for the qj_activity_video_layout layout. It holds non-null final references to
 * that layout's views: image and text views, a ClassicsHeader, a SmartRefreshLayout, a
 * ParentRecyclerView, a StatusView, relative and linear layouts, and the nested binding of the
 * included bottom control layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class QjActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * The included layout is held as its own binding, not as a plain view, so its child views are
   * reached through this field.
   */
  @NonNull
  public final QjIncludeBottomCtrlLayoutBinding includeCtrlLayout;

  @NonNull
  public final ImageView videoActBack;

  @NonNull
  public final ClassicsHeader videoActClassheader;

  @NonNull
  public final StatusView videoActNetworkErrorview;

  @NonNull
  public final ParentRecyclerView videoActRecyclerview;

  @NonNull
  public final TextView videoActRefresh;

  @NonNull
  public final ImageView videoActRefreshIv;

  @NonNull
  public final SmartRefreshLayout videoActRefreshlayout;

  @NonNull
  public final RelativeLayout videoActRefreshrlyt;

  @NonNull
  public final TextView videoActTitle;

  @NonNull
  public final RelativeLayout videoActTitleRlyt;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Views arrive in alphabetical order of their field names, and each is stored in the field of
   * the same name. A subclass's super call must pass them in that order. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  public QjActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QjIncludeBottomCtrlLayoutBinding includeCtrlLayout, ImageView videoActBack,
      ClassicsHeader videoActClassheader, StatusView videoActNetworkErrorview,
      ParentRecyclerView videoActRecyclerview, TextView videoActRefresh,
      ImageView videoActRefreshIv, SmartRefreshLayout videoActRefreshlayout,
      RelativeLayout videoActRefreshrlyt, TextView videoActTitle, RelativeLayout videoActTitleRlyt,
      LinearLayout weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCtrlLayout = includeCtrlLayout;
    this.videoActBack = videoActBack;
    this.videoActClassheader = videoActClassheader;
    this.videoActNetworkErrorview = videoActNetworkErrorview;
    this.videoActRecyclerview = videoActRecyclerview;
    this.videoActRefresh = videoActRefresh;
    this.videoActRefreshIv = videoActRefreshIv;
    this.videoActRefreshlayout = videoActRefreshlayout;
    this.videoActRefreshrlyt = videoActRefreshrlyt;
    this.videoActTitle = videoActTitle;
    this.videoActTitleRlyt = videoActTitleRlyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, com.module.video.R.layout.qj_activity_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, com.module.video.R.layout.qj_activity_video_layout, null, false, component);
  }

  public static QjActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the data-binding mapper for this layout id. The cast relies on the mapper
    // producing a binding of this type for that id.
    return (QjActivityVideoLayoutBinding)bind(component, view, com.module.video.R.layout.qj_activity_video_layout);
  }
}
