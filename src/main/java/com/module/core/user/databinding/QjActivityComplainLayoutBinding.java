/*
 * Declares typed fields for the seven views of the complain layout: two EditTexts, four TextViews
 * and a title bar. It also offers static factories that inflate that layout or bind an existing
 * root. The constructor only stores each view argument in the field at the same position, and the
 * subclass chooses which view goes where. inflate(inflater) routes through the component overload,
 * which inflates with no parent.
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

public abstract class QjActivityComplainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText complainPhoneEt;

  @NonNull
  public final android.widget.TextView complainPhoneOk;

  @NonNull
  public final android.widget.EditText complainQuesttypeEt;

  @NonNull
  public final android.widget.TextView complainQuesttypeLogin;

  @NonNull
  public final android.widget.TextView complainQuesttypeOrder;

  @NonNull
  public final android.widget.TextView complainQuesttypePay;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  public QjActivityComplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText complainPhoneEt,
      android.widget.TextView complainPhoneOk,
      android.widget.EditText complainQuesttypeEt,
      android.widget.TextView complainQuesttypeLogin,
      android.widget.TextView complainQuesttypeOrder,
      android.widget.TextView complainQuesttypePay,
      com.comm.widget.title.CommonTitleLayout paycenterCommontitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two EditTexts and four TextViews share types, so a reordered argument list would still
    // compile but mix up fields such as complainPhoneEt and complainQuesttypeEt.
    this.complainPhoneEt = complainPhoneEt;
    this.complainPhoneOk = complainPhoneOk;
    this.complainQuesttypeEt = complainQuesttypeEt;
    this.complainQuesttypeLogin = complainQuesttypeLogin;
    this.complainQuesttypeOrder = complainQuesttypeOrder;
    this.complainQuesttypePay = complainQuesttypePay;
    this.paycenterCommontitle = paycenterCommontitle;
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Passing a parent with attachToRoot false gives the
    // root that parent's layout parameters without attaching it.
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityComplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityComplainLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_complain_layout, null, false, component);
  }

  public static QjActivityComplainLayoutBinding bind(@NonNull View view) {
    // Returns the binding for view, cast to this type; view must be the root of
    // qj_activity_complain_layout.
    return (QjActivityComplainLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_complain_layout);
  }
}
