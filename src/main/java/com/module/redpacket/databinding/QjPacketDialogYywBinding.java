/*
 * Binds the views of the qj_packet_dialog_yyw layout to typed fields, including a
 * LottieAnimationView from the Lottie library and a TsFontTextView. inflate inflates the layout,
 * optionally attaches it to a parent and passes the root to bind. bind resolves each child by id
 * in a fixed order and either builds the binding or throws, naming the first id it couldn't find.
 * rlRootLayout is the root itself, while rl1 is a separate RelativeLayout found below it.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.redpacket.R;

public final class QjPacketDialogYywBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llNextMoney;

  @NonNull
  public final LottieAnimationView lottieBg;

  /**
   * Found by R.id.rl1 below the root, so it is a different view from rlRootLayout and rootView.
   */
  @NonNull
  public final RelativeLayout rl1;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TsFontTextView tvNextMoney;

  @NonNull
  public final ImageView yywImage;

  private QjPacketDialogYywBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout llNextMoney,
      @NonNull LottieAnimationView lottieBg, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvNextMoney,
      @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llNextMoney = llNextMoney;
    this.lottieBg = lottieBg;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.tvNextMoney = tvNextMoney;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjPacketDialogYywBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjPacketDialogYywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.qj_packet_dialog_yyw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjPacketDialogYywBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order ad_container, ll_next_money, lottie_bg, rl1, tv_next_money, yyw_image decides
      // which id is reported. With lottie_bg and yyw_image both missing, the message names
      // lottie_bg.
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_next_money;
      LinearLayout llNextMoney = ViewBindings.findChildViewById(rootView, id);
      if (llNextMoney == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root cast sits between lookups. If one of the first four children is absent, the
      // missing-view exception is thrown even when the root isn't a RelativeLayout. Otherwise a
      // wrong root type throws ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tv_next_money;
      TsFontTextView tvNextMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMoney == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      return new QjPacketDialogYywBinding((RelativeLayout) rootView, adContainer, llNextMoney,
          lottieBg, rl1, rlRootLayout, tvNextMoney, yywImage);
    }
    // Names the resource of the first absent child in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
