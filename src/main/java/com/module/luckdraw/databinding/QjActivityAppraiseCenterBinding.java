/*
 * Abstract data-binding holder for R.layout.qj_activity_appraise_center, exposing its single
 * LinearLayout field. Every inflate and bind path goes through ViewDataBinding with that layout
 * id, using the default component unless one is passed in. The parentless paths leave the view
 * unattached.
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

public abstract class QjActivityAppraiseCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout appraiseWebviewLlyt;

  /**
   * Subclasses supply the view found for appraise_webview_llyt; being final, the field is assigned
   * only here.
   */
  public QjActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout appraiseWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraiseWebviewLlyt = appraiseWebviewLlyt;
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the default component is used and the result
   * is cast to this type.
   */
  public static QjActivityAppraiseCenterBinding bind(@NonNull View view) {
    return (QjActivityAppraiseCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_appraise_center);
  }
}
