/*
 * Holds the title view of a text-only news row plus its two variables: the news item and the click
 * dispatcher. A caller inflates the row or binds an existing view, then passes both variables
 * through the abstract setters; the getters only read back the stored fields.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.InfoItemClickDispatcher;

/** A news row of the voice page (qj_voice_news_text): the item and what a click on it does. */
public abstract class QjVoiceNewsTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView newsTitle;

  /**
   * Item the row shows; null until set.
   */
  @Nullable
  protected QjInfoItemBean mDataBean;

  /**
   * Receives the item on a click; while null, clicks do nothing.
   */
  @Nullable
  protected InfoItemClickDispatcher mClickListener;

  protected QjVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);

    this.newsTitle = newsTitle;
  }

  /**
   * In QjVoiceNewsTextBindingImpl this stores the item and schedules a rebind of the title and the
   * click listener.
   */
  public abstract void setDataBean(@Nullable QjInfoItemBean dataBean);

  @Nullable
  public QjInfoItemBean getDataBean() {
    return mDataBean;
  }

  public abstract void setClickListener(@Nullable InfoItemClickDispatcher clickListener);

  @Nullable
  public InfoItemClickDispatcher getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates qj_voice_news_text into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, com.module.voicebroadcast.R.layout.qj_voice_news_text, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static QjVoiceNewsTextBinding bind(@NonNull View view) {
    // The cast assumes the view was built from qj_voice_news_text.
    return (QjVoiceNewsTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.module.voicebroadcast.R.layout.qj_voice_news_text);
  }
}
