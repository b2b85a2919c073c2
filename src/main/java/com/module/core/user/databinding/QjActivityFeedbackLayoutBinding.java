/*
 * Declares typed fields for the feedback layout's title bar and four TextViews. It also offers
 * static factories that inflate that layout or bind an existing root view. The constructor only
 * stores the five views, and the four TextView parameters share one type, so their order alone
 * decides which field gets which view. All inflate overloads use qj_activity_feedback_layout and
 * differ only in parent, attach flag and component.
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

public abstract class QjActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout feedbackCommontitle;

  @NonNull
  public final android.widget.TextView feedbackHowPay;

  @NonNull
  public final android.widget.TextView feedbackMoney;

  @NonNull
  public final android.widget.TextView feedbackNoWant;

  @NonNull
  public final android.widget.TextView feedbackPrice;

  public QjActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.comm.widget.title.CommonTitleLayout feedbackCommontitle,
      android.widget.TextView feedbackHowPay,
      android.widget.TextView feedbackMoney,
      android.widget.TextView feedbackNoWant,
      android.widget.TextView feedbackPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCommontitle = feedbackCommontitle;
    this.feedbackHowPay = feedbackHowPay;
    this.feedbackMoney = feedbackMoney;
    this.feedbackNoWant = feedbackNoWant;
    this.feedbackPrice = feedbackPrice;
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; in that case attachToRoot has no effect and the tree is returned
    // unattached.
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFeedbackLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_feedback_layout, null, false, component);
  }

  public static QjActivityFeedbackLayoutBinding bind(@NonNull View view) {
    // view must be the root of qj_activity_feedback_layout; the result is cast to this type.
    return (QjActivityFeedbackLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_feedback_layout);
  }
}
