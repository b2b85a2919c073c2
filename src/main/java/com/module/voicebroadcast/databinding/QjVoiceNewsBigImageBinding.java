/*
 * Holds the image and title views of a news row plus the two variables bound into it: the news
 * item and the click dispatcher. A caller inflates the row with inflate or attaches to an existing
 * view with bind. It then passes both variables through the abstract setters; the getters only
 * read back the stored fields.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.bean.QjInfoItemBean;

import unnamed.InfoItemClickDispatcher;

/** A news row of the voice page (qj_voice_news_big_image): the item and what a click on it does. */
public abstract class QjVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsImage;
  @NonNull
  public final TextView newsTitle;

  /**
   * Item the row shows; null until set, and null again after setDataBean(null).
   */
  @Nullable
  protected QjInfoItemBean mDataBean;

  /**
   * Receives the item when the row is clicked; while null, clicks do nothing.
   */
  @Nullable
  protected InfoItemClickDispatcher mClickListener;

  protected QjVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsImage, TextView newsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  /**
   * In QjVoiceNewsBigImageBindingImpl this stores the item and schedules a rebind that rewrites
   * the title, the image and the click listener.
   */
  public abstract void setDataBean(@Nullable QjInfoItemBean dataBean);

  @Nullable
  public QjInfoItemBean getDataBean() {
    return mDataBean;
  }

  /**
   * Same pattern as setDataBean; the dispatcher takes effect only after the next binding pass.
   */
  public abstract void setClickListener(@Nullable InfoItemClickDispatcher clickListener);

  @Nullable
  public InfoItemClickDispatcher getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates qj_voice_news_big_image into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, com.module.voicebroadcast.R.layout.qj_voice_news_big_image, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  public static QjVoiceNewsBigImageBinding bind(@NonNull View view) {
    // The cast assumes the view was built from qj_voice_news_big_image.
    return (QjVoiceNewsBigImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.module.voicebroadcast.R.layout.qj_voice_news_big_image);
  }
}
