/*
 * Exposes the views of a layout holding a title bar, a text view, a frame, a RecyclerView and a
 * refresh container as public final fields. The static factories either inflate that layout or
 * bind a view that was already inflated from it, passing the same layout resource each time to the
 * ViewDataBinding helpers. Those helpers build the concrete binding, which hands the resolved
 * views to the constructor below.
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

public abstract class QjActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.TextView feedback;

  @NonNull
  public final android.widget.FrameLayout noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Only stores references that the concrete subclass has already found in the view tree. The base
   * constructor receives the root and the local field count before any field here is assigned.
   */
  public QjActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout commonTitleLayout,
      android.widget.TextView feedback,
      android.widget.FrameLayout noDataLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.feedback = feedback;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the returned root has no
    // parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root, if given,
    // only supplies layout parameters for the new root view.
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself; the component is passed on to the binding.
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, null, false, component);
  }

  public static QjActivityOrderBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of creating a new tree. It uses the
    // default component and casts the result to this type.
    return (QjActivityOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_order);
  }
}
