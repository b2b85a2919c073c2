/*
 * View Binding for qj_fragment_voice that holds typed, non-null references to the views under a
 * RelativeLayout root. inflate builds the view tree and hands it to bind, which looks up each
 * required id among the root's children in a fixed order. If every lookup succeeds, the private
 * constructor stores the views in final fields. The first missing id ends the search and is
 * reported by its resource name in a NullPointerException, so a binding never exists with a view
 * left out.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.voicenew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.StringDecoder;

public final class QjFragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  /**
   * contrastClyt, contrastImg and contrastLottieAnimation come from three consecutive lookups in
   * bind. The month and word groups below follow the same RelativeLayout, ImageView and
   * LottieAnimationView pattern.
   */
  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final ImageView contrastImg;

  @NonNull
  public final LottieAnimationView contrastLottieAnimation;

  /**
   * controlClyt and the three ImageViews after it come from the ids controlClyt, controlPlay,
   * controlVolumeDown and controlVolumeUp, looked up in that order.
   */
  @NonNull
  public final RelativeLayout controlClyt;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlVolumeDown;

  @NonNull
  public final ImageView controlVolumeUp;

  @NonNull
  public final RelativeLayout monthClyt;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LottieAnimationView monthLottieAnimation;

  /**
   * playLottieAnim and playTipsImg are looked up between the month group and the two
   * underscored-id layouts.
   */
  @NonNull
  public final LottieAnimationView playLottieAnim;

  @NonNull
  public final ImageView playTipsImg;

  /**
   * rlytNextTips and rlytSlideup come from the ids rlyt_next_tips and rlyt_slideup. View Binding
   * turns the underscores into camel case for the field names.
   */
  @NonNull
  public final RelativeLayout rlytNextTips;

  @NonNull
  public final RelativeLayout rlytSlideup;

  /**
   * Typed as AppCompatSeekBar, so the view with id seekBar must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final LottieAnimationView slideupLottieAnim;

  /**
   * Comes from the id tv_next_tips.
   */
  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Typed from the com.scwang.smartrefresh package, while voiceSmartRefreshLayout below comes from
   * com.scwang.smart.refresh.layout; each is looked up on its own id.
   */
  @NonNull
  public final ClassicsHeader voiceHeader;

  @NonNull
  public final SmartRefreshLayout voiceSmartRefreshLayout;

  /**
   * StatusView from the common widget library, bound by the id voiceViewStatus.
   */
  @NonNull
  public final StatusView voiceViewStatus;

  @NonNull
  public final ImageView wordBg;

  @NonNull
  public final RelativeLayout wordClyt;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LottieAnimationView wordLottieAnimation;

  /**
   * Private, so only bind can build an instance, and only after every lookup has succeeded.
   * Arguments follow the field order.
   */
  private QjFragmentVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull View bottomView, @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull RelativeLayout contrastClyt, @NonNull ImageView contrastImg,
      @NonNull LottieAnimationView contrastLottieAnimation, @NonNull RelativeLayout controlClyt,
      @NonNull ImageView controlPlay, @NonNull ImageView controlVolumeDown,
      @NonNull ImageView controlVolumeUp, @NonNull RelativeLayout monthClyt,
      @NonNull ImageView monthImg, @NonNull LottieAnimationView monthLottieAnimation,
      @NonNull LottieAnimationView playLottieAnim, @NonNull ImageView playTipsImg,
      @NonNull RelativeLayout rlytNextTips, @NonNull RelativeLayout rlytSlideup,
      @NonNull AppCompatSeekBar seekBar, @NonNull LottieAnimationView slideupLottieAnim,
      @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager,
      @NonNull ClassicsHeader voiceHeader, @NonNull SmartRefreshLayout voiceSmartRefreshLayout,
      @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg,
      @NonNull RelativeLayout wordClyt, @NonNull ImageView wordImg,
      @NonNull LottieAnimationView wordLottieAnimation) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomView = bottomView;
    this.commonTitleLayout = commonTitleLayout;
    this.contrastClyt = contrastClyt;
    this.contrastImg = contrastImg;
    this.contrastLottieAnimation = contrastLottieAnimation;
    this.controlClyt = controlClyt;
    this.controlPlay = controlPlay;
    this.controlVolumeDown = controlVolumeDown;
    this.controlVolumeUp = controlVolumeUp;
    this.monthClyt = monthClyt;
    this.monthImg = monthImg;
    this.monthLottieAnimation = monthLottieAnimation;
    this.playLottieAnim = playLottieAnim;
    this.playTipsImg = playTipsImg;
    this.rlytNextTips = rlytNextTips;
    this.rlytSlideup = rlytSlideup;
    this.seekBar = seekBar;
    this.slideupLottieAnim = slideupLottieAnim;
    this.tvNextTips = tvNextTips;
    this.viewpager = viewpager;
    this.voiceHeader = voiceHeader;
    this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
    this.voiceViewStatus = voiceViewStatus;
    this.wordBg = wordBg;
    this.wordClyt = wordClyt;
    this.wordImg = wordImg;
    this.wordLottieAnimation = wordLottieAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was passed to bind, already cast.
    return rootView;
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so the parent still
    // supplies layout params and the view is added by hand below. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.qj_fragment_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the ids it looks up.
    return bind(root);
  }

  @NonNull
  public static QjFragmentVoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return. The lookups run in field
    // order, so only the first missing id is reported. For example, if bg is found but bottomView
    // is not, id is R.id.bottomView when the block exits.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the children of rootView, not rootView itself.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.contrastClyt;
      RelativeLayout contrastClyt = ViewBindings.findChildViewById(rootView, id);
      if (contrastClyt == null) {
        break missingId;
      }

      id = R.id.contrastImg;
      ImageView contrastImg = ViewBindings.findChildViewById(rootView, id);
      if (contrastImg == null) {
        break missingId;
      }

      id = R.id.contrastLottieAnimation;
      LottieAnimationView contrastLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contrastLottieAnimation == null) {
        break missingId;
      }

      id = R.id.controlClyt;
      RelativeLayout controlClyt = ViewBindings.findChildViewById(rootView, id);
      if (controlClyt == null) {
        break missingId;
      }

      id = R.id.controlPlay;
      ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.controlVolumeDown;
      ImageView controlVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeDown == null) {
        break missingId;
      }

      id = R.id.controlVolumeUp;
      ImageView controlVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeUp == null) {
        break missingId;
      }

      id = R.id.monthClyt;
      RelativeLayout monthClyt = ViewBindings.findChildViewById(rootView, id);
      if (monthClyt == null) {
        break missingId;
      }

      id = R.id.monthImg;
      ImageView monthImg = ViewBindings.findChildViewById(rootView, id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.monthLottieAnimation;
      LottieAnimationView monthLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (monthLottieAnimation == null) {
        break missingId;
      }

      id = R.id.playLottieAnim;
      LottieAnimationView playLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (playLottieAnim == null) {
        break missingId;
      }

      id = R.id.playTipsImg;
      ImageView playTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (playTipsImg == null) {
        break missingId;
      }

      id = R.id.rlyt_next_tips;
      RelativeLayout rlytNextTips = ViewBindings.findChildViewById(rootView, id);
      if (rlytNextTips == null) {
        break missingId;
      }

      id = R.id.rlyt_slideup;
      RelativeLayout rlytSlideup = ViewBindings.findChildViewById(rootView, id);
      if (rlytSlideup == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The generic return type is inferred from the variable. A view of another class under this
      // id therefore throws a ClassCastException here instead of breaking out.
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideupLottieAnim;
      LottieAnimationView slideupLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (slideupLottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_next_tips;
      TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTips == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voiceHeader;
      ClassicsHeader voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      id = R.id.voiceSmartRefreshLayout;
      SmartRefreshLayout voiceSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voiceViewStatus;
      StatusView voiceViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewStatus == null) {
        break missingId;
      }

      id = R.id.wordBg;
      ImageView wordBg = ViewBindings.findChildViewById(rootView, id);
      if (wordBg == null) {
        break missingId;
      }

      id = R.id.wordClyt;
      RelativeLayout wordClyt = ViewBindings.findChildViewById(rootView, id);
      if (wordClyt == null) {
        break missingId;
      }

      id = R.id.wordImg;
      ImageView wordImg = ViewBindings.findChildViewById(rootView, id);
      if (wordImg == null) {
        break missingId;
      }

      id = R.id.wordLottieAnimation;
      LottieAnimationView wordLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wordLottieAnimation == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here.
      return new QjFragmentVoiceBinding((RelativeLayout) rootView, bg, bottomView,
          commonTitleLayout, contrastClyt, contrastImg, contrastLottieAnimation, controlClyt,
          controlPlay, controlVolumeDown, controlVolumeUp, monthClyt, monthImg,
          monthLottieAnimation, playLottieAnim, playTipsImg, rlytNextTips, rlytSlideup, seekBar,
          slideupLottieAnim, tvNextTips, viewpager, voiceHeader, voiceSmartRefreshLayout,
          voiceViewStatus, wordBg, wordClyt, wordImg, wordLottieAnimation);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first id that the layout lacks, appended to a decoded prefix.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
