/*
 * Connects a health holder to its item layout and later releases it. The constructor looks up
 * seven views by id and writes them straight into the holder's fields. It then finds four
 * clickable rows, keeps each in a field of this binding and sends its clicks to
 * holder.onViewClicked. unbind undoes all of this and must follow construction exactly once,
 * because it clears healthHolder and a second call throws.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dravato.weather.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityHealthHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the binding was
   * already released.
   */
  public QjAirQualityHealthHolder healthHolder;

  /**
   * Row found under R.id.ll_kongtiao, kept so that unbind can detach its click listener.
   */
  public View mangguoView;

  public View chenglianView;

  public View kongqiView;

  public View guominView;

  @UiThread
  public QjAirQualityHealthHolder_ViewBinding(final QjAirQualityHealthHolder holder, View source) {
    this.healthHolder = holder;
    View view;

    // The holder's view fields are assigned directly, so they are only usable between this
    // constructor and unbind.
    holder.tvKongtiao = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongtiao, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvChenglian = ViewFinder.findRequiredViewAsType(source, R.id.tv_chenglian, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvKongqi = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongqi, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvGuomin = ViewFinder.findRequiredViewAsType(source, R.id.tv_guomin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    holder.llHealth = ViewFinder.findRequiredViewAsType(source, R.id.ll_health, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    holder.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    holder.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.ll_kongtiao, StringDecoder.decode(new byte[]{}, new byte[]{}));
    mangguoView = view;
    // Each of the four listeners closes over the same holder and passes along the clicked view, so
    // every row goes through one handler.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_chenglian, StringDecoder.decode(new byte[]{}, new byte[]{}));
    chenglianView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_kongqi, StringDecoder.decode(new byte[]{}, new byte[]{}));
    kongqiView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ll_guomin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    guominView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        holder.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // healthHolder is read and then nulled before any views are released, which is what makes a
    // repeated unbind fail fast instead of running on null fields.
    QjAirQualityHealthHolder holder = this.healthHolder;
    if (holder == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.healthHolder = null;

    // Clearing the holder's fields drops its references to the layout's views.
    holder.tvKongtiao = null;
    holder.tvChenglian = null;
    holder.tvKongqi = null;
    holder.tvGuomin = null;
    holder.llHealth = null;
    holder.flTextlineAd = null;
    holder.tvModelTitle = null;

    // Each listener is removed before its field is nulled, because the listener still captures the
    // holder and would keep it reachable through the view.
    mangguoView.setOnClickListener(null);
    mangguoView = null;
    chenglianView.setOnClickListener(null);
    chenglianView = null;
    kongqiView.setOnClickListener(null);
    kongqiView = null;
    guominView.setOnClickListener(null);
    guominView = null;
  }
}
