/*
 * Abstract data-binding holder for R.layout.qj_activity_record, giving access to one LinearLayout.
 * All inflate and bind paths go through ViewDataBinding, using the default component unless one is
 * given. Only the three-argument inflate can attach to a parent.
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

public abstract class QjActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout recordWebviewLlyt;

  /**
   * The subclass supplies the view mapped to record_webview_llyt; the final field is set only
   * here.
   */
  public QjActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout recordWebviewLlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordWebviewLlyt = recordWebviewLlyt;
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, null, false, component);
  }

  /**
   * For a view already inflated from this layout, bound with the default component and cast to
   * this type.
   */
  public static QjActivityRecordBinding bind(@NonNull View view) {
    return (QjActivityRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_record);
  }
}
