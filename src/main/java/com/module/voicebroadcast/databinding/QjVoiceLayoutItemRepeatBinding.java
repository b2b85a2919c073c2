/*
 * Declares the data-binding base for a repeat item whose only view is a RadiusTextView, and holds
 * the item's two bindable variables and the static factories. The abstract setters are implemented
 * by the Impl subclass, which records dirty flags and schedules a rebind. The getters here just
 * return the stored fields. Every inflate and bind overload funnels into ViewDataBinding, using
 * the default component unless one is passed explicitly.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.radius.RadiusTextView;

import unnamed.ClickDispatcher;
import unnamed.SelectItem;

public abstract class QjVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView textDate;

  /**
   * Receives clicks on textDate. The Impl reads this field at click time, so replacing it takes
   * effect without a view update.
   */
  @Bindable
  public ClickDispatcher mOnClickListener;

  /**
   * Item shown in textDate: its desc becomes the text and its selected flag drives the selected
   * styling.
   */
  @Bindable
  public SelectItem mTimeEntity;

  public QjVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setOnClickListener(@Nullable ClickDispatcher onClickListener);

  @Nullable
  public ClickDispatcher getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTimeEntity(@Nullable SelectItem timeEntity);

  @Nullable
  public SelectItem getTimeEntity() {
    return mTimeEntity;
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for this binding class and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, com.module.voicebroadcast.R.layout.qj_voice_layout_item_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, com.module.voicebroadcast.R.layout.qj_voice_layout_item_repeat, null, false, component);
  }

  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here maps to this binding class.
    return (QjVoiceLayoutItemRepeatBinding)bind(component, view, com.module.voicebroadcast.R.layout.qj_voice_layout_item_repeat);
  }
}
