/*
 * Exposes the views of the qj_view_packet layout as typed final fields: twenty looked up by id,
 * plus the root itself. inflate creates the hierarchy without attaching it, optionally adds it to
 * the parent, then delegates to bind. bind walks the ids in a fixed sequence and stops at the
 * first absent one with a NullPointerException that names it. The binding is built only if all
 * twenty resolve. The root is stored twice, privately as rootView_ for getRoot and publicly as
 * rootView, so both refer to the same ConstraintLayout.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_res.view.FontSizeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.redpacket.R;

import unnamed.StringDecoder;

public final class QjViewPacketBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore separates it from the public rootView field,
   * which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FontSizeTextView canPacketMoney;

  @NonNull
  public final TextView canPacketYuan;

  @NonNull
  public final ConstraintLayout canReceive;

  @NonNull
  public final TextView doubleContent;

  @NonNull
  public final TextView doubleCount;

  @NonNull
  public final LinearLayout doubleView;

  @NonNull
  public final TsFontTextView hourText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TsFontTextView minuteText;

  @NonNull
  public final ConstraintLayout mock;

  @NonNull
  public final FontSizeTextView mockPacketMoney;

  @NonNull
  public final TextView mockPacketYuan;

  @NonNull
  public final FontSizeTextView packetMoney;

  @NonNull
  public final TextView packetYuan;

  @NonNull
  public final ConstraintLayout received;

  /**
   * bind fills this with the root itself rather than a child lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView secondText;

  @NonNull
  public final ConstraintLayout vip;

  @NonNull
  public final FontSizeTextView vipPacketMoney;

  @NonNull
  public final TextView vipPacketYuan;

  @NonNull
  public final ConstraintLayout waitReceive;

  /**
   * Private; bind is the sole caller and passes the root for both rootView_ and rootView.
   */
  private QjViewPacketBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FontSizeTextView canPacketMoney, @NonNull TextView canPacketYuan,
      @NonNull ConstraintLayout canReceive, @NonNull TextView doubleContent,
      @NonNull TextView doubleCount, @NonNull LinearLayout doubleView,
      @NonNull TsFontTextView hourText, @NonNull LottieAnimationView lottie,
      @NonNull TsFontTextView minuteText, @NonNull ConstraintLayout mock,
      @NonNull FontSizeTextView mockPacketMoney, @NonNull TextView mockPacketYuan,
      @NonNull FontSizeTextView packetMoney, @NonNull TextView packetYuan,
      @NonNull ConstraintLayout received, @NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView secondText, @NonNull ConstraintLayout vip,
      @NonNull FontSizeTextView vipPacketMoney, @NonNull TextView vipPacketYuan,
      @NonNull ConstraintLayout waitReceive) {
    this.rootView_ = rootView_;
    this.canPacketMoney = canPacketMoney;
    this.canPacketYuan = canPacketYuan;
    this.canReceive = canReceive;
    this.doubleContent = doubleContent;
    this.doubleCount = doubleCount;
    this.doubleView = doubleView;
    this.hourText = hourText;
    this.lottie = lottie;
    this.minuteText = minuteText;
    this.mock = mock;
    this.mockPacketMoney = mockPacketMoney;
    this.mockPacketYuan = mockPacketYuan;
    this.packetMoney = packetMoney;
    this.packetYuan = packetYuan;
    this.received = received;
    this.rootView = rootView;
    this.secondText = secondText;
    this.vip = vip;
    this.vipPacketMoney = vipPacketMoney;
    this.vipPacketYuan = vipPacketYuan;
    this.waitReceive = waitReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, as bind
    // expects; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.qj_view_packet, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewPacketBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it still holds the id that failed.
    int id;
    // Each null result breaks to the code after this block. For example, if lottie is absent, the
    // first seven views are found, id equals R.id.lottie, the exception names that resource, and
    // the later views are never looked up.
    missingId: {
      id = R.id.canPacketMoney;
      FontSizeTextView canPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (canPacketMoney == null) {
        break missingId;
      }

      id = R.id.canPacketYuan;
      TextView canPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (canPacketYuan == null) {
        break missingId;
      }

      id = R.id.canReceive;
      ConstraintLayout canReceive = ViewBindings.findChildViewById(rootView, id);
      if (canReceive == null) {
        break missingId;
      }

      id = R.id.doubleContent;
      TextView doubleContent = ViewBindings.findChildViewById(rootView, id);
      if (doubleContent == null) {
        break missingId;
      }

      id = R.id.doubleCount;
      TextView doubleCount = ViewBindings.findChildViewById(rootView, id);
      if (doubleCount == null) {
        break missingId;
      }

      // The resource id is snake case (double_view) while the field is doubleView, so renaming
      // either side means updating this lookup.
      id = R.id.double_view;
      LinearLayout doubleView = ViewBindings.findChildViewById(rootView, id);
      if (doubleView == null) {
        break missingId;
      }

      id = R.id.hourText;
      TsFontTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.minuteText;
      TsFontTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.mock;
      ConstraintLayout mock = ViewBindings.findChildViewById(rootView, id);
      if (mock == null) {
        break missingId;
      }

      id = R.id.mockPacketMoney;
      FontSizeTextView mockPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (mockPacketMoney == null) {
        break missingId;
      }

      id = R.id.mockPacketYuan;
      TextView mockPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (mockPacketYuan == null) {
        break missingId;
      }

      // Like double_view, these two ids are snake case in the layout but camel case as fields.
      id = R.id.packet_money;
      FontSizeTextView packetMoney = ViewBindings.findChildViewById(rootView, id);
      if (packetMoney == null) {
        break missingId;
      }

      id = R.id.packet_yuan;
      TextView packetYuan = ViewBindings.findChildViewById(rootView, id);
      if (packetYuan == null) {
        break missingId;
      }

      id = R.id.received;
      ConstraintLayout received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      // The root is cast directly, not searched by id, and is later passed for both rootView_ and
      // rootView. Because the cast sits after the received lookup, a missing view earlier in the
      // sequence is reported before a wrong root type raises ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.secondText;
      TsFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.vip;
      ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipPacketMoney;
      FontSizeTextView vipPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipPacketMoney == null) {
        break missingId;
      }

      id = R.id.vipPacketYuan;
      TextView vipPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (vipPacketYuan == null) {
        break missingId;
      }

      id = R.id.waitReceive;
      ConstraintLayout waitReceive = ViewBindings.findChildViewById(rootView, id);
      if (waitReceive == null) {
        break missingId;
      }

      // Runs only when all twenty lookups succeeded; rootLayout appears twice in the argument list
      // to fill both rootView_ and rootView.
      return new QjViewPacketBinding(rootLayout, canPacketMoney, canPacketYuan,
          canReceive, doubleContent, doubleCount, doubleView, hourText, lottie, minuteText, mock,
          mockPacketMoney, mockPacketYuan, packetMoney, packetYuan, received, rootLayout, secondText,
          vip, vipPacketMoney, vipPacketYuan, waitReceive);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix plus that name; the NullPointerException signals that the
    // layout lacks a view this binding requires.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
