/*
 * Abstract data-binding holder for R.layout.qj_activity_announcement, holding its one
 * LinearLayout. Each inflate and bind factory goes through ViewDataBinding, which picks the
 * concrete binding for that layout. The default component is used unless one is passed, and every
 * path without a parent leaves the view unattached.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.R;

public abstract class QjActivityAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout awardWebviewLlyt;

  /**
   * Subclasses pass the view found for award_webview_llyt; the field is final and set only here.
   */
  public QjActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout awardWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardWebviewLlyt = awardWebviewLlyt;
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component and casts the result
   * to this type.
   */
  public static QjActivityAnnouncementBinding bind(@NonNull View view) {
    return (QjActivityAnnouncementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_announcement);
  }
}
