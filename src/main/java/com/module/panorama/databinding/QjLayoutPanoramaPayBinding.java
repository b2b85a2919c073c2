/*
 * Abstract binding for the qj_layout_panorama_pay layout, exposing eight of its views as final
 * fields that the concrete subclass supplies in id-table order. Its one inflate overload leaves
 * the parent and attachment to the caller and always uses DataBindingUtil's default component.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.panorama.R;

public abstract class QjLayoutPanoramaPayBinding extends ViewDataBinding {
  /**
   * A child view with id v_root, filled from slot 1; it is not the layout root, which getRoot
   * returns.
   */
  @NonNull
  public final View vRoot;

  @NonNull
  public final View bgPanoramaLateShow;

  @NonNull
  public final FrameLayout parentPay;

  @NonNull
  public final LinearLayout parentRetain;

  @NonNull
  public final TextView tvRetain1;

  @NonNull
  public final TextView btnToAd;

  @NonNull
  public final TextView btnToPay;

  @NonNull
  public final TextView tvRetainExit;

  /**
   * The eight view arguments are stored unchanged, and their order must match the casts in the
   * subclass, slots 1 to 8.
   */
  public QjLayoutPanoramaPayBinding(Object _bindingComponent, View _root, int _localFieldCount, View vRoot,
      View bgPanoramaLateShow, FrameLayout parentPay, LinearLayout parentRetain, TextView tvRetain1,
      TextView btnToAd, TextView btnToPay, TextView tvRetainExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRoot = vRoot;
    this.bgPanoramaLateShow = bgPanoramaLateShow;
    this.parentPay = parentPay;
    this.parentRetain = parentRetain;
    this.tvRetain1 = tvRetain1;
    this.btnToAd = btnToAd;
    this.btnToPay = btnToPay;
    this.tvRetainExit = tvRetainExit;
  }

  @NonNull
  public static QjLayoutPanoramaPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjLayoutPanoramaPayBinding>inflateInternal(inflater, R.layout.qj_layout_panorama_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
