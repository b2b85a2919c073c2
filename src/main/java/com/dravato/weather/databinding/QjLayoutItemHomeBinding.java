/*
 * Holds direct references to the views of the qj_layout_item_home layout, so callers can reach its
 * ad frames, realtime weather texts, temperature flipper, satellite and voice animations, warning
 * area and description without repeated id lookups. Both inflate variants build the view tree and
 * hand its root to bind. bind looks up each required child id in a fixed order and passes the
 * results to the private constructor, which is the only place instances are made. A missing child
 * makes bind throw a NullPointerException that names the id, so a binding that exists has every
 * field set. The root must be a ConstraintLayout and is stored twice, as rootView and as
 * layoutHomeRoot.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;
import com.dravato.weather.widget.FlipLayout;
import com.dravato.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and its type makes getRoot return ConstraintLayout; bind passes
   * the same object for layoutHomeRoot, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLeft;

  @NonNull
  public final FrameLayout adRight;

  @NonNull
  public final TextView homeItemRealtimeLine;

  /**
   * Declared as a plain View, so bind accepts any view class that carries this id, and callers get
   * only View methods on it.
   */
  @NonNull
  public final View homeItemRealtimeLlyt;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkycon;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkyconTips;

  @NonNull
  public final FlipLayout homeItemRealtimeTemp;

  @NonNull
  public final RelativeLayout homeItemSatelliteRlyt;

  @NonNull
  public final ImageView homeItemSatelliteTips;

  @NonNull
  public final LottieAnimationView homeItemSatelliteView;

  @NonNull
  public final FrameLayout homeItemSkyconviewFlyt;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final QjFixViewFlipper homeItemViewflipperTmp;

  @NonNull
  public final LottieAnimationView homeItemVoiceLottie;

  @NonNull
  public final ConstraintLayout homeItemWarningClyt;

  @NonNull
  public final FrameLayout homeItemWeatheranimFlty;

  @NonNull
  public final ImageView imageVoiceTips;

  @NonNull
  public final ImageView ivKeyWord;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final ConstraintLayout llWeatherDesc;

  @NonNull
  public final QjMarqueeTextView tvDesc;

  @NonNull
  public final ImageView typhoonImage;

  /**
   * Only stores references, because every null check happens in bind first. Many neighbouring
   * parameters share a type (several FrameLayout and ImageView arguments), so the argument order
   * in bind's call must match this list exactly; a swap would still compile.
   */
  private QjLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLeft,
      @NonNull FrameLayout adRight, @NonNull TextView homeItemRealtimeLine,
      @NonNull View homeItemRealtimeLlyt, @NonNull TsFontTextView homeItemRealtimeSkycon,
      @NonNull TsFontTextView homeItemRealtimeSkyconTips, @NonNull FlipLayout homeItemRealtimeTemp,
      @NonNull RelativeLayout homeItemSatelliteRlyt, @NonNull ImageView homeItemSatelliteTips,
      @NonNull LottieAnimationView homeItemSatelliteView, @NonNull FrameLayout homeItemSkyconviewFlyt,
      @NonNull ImageView homeItemTopRealtimeTempDu, @NonNull QjFixViewFlipper homeItemViewflipperTmp,
      @NonNull LottieAnimationView homeItemVoiceLottie, @NonNull ConstraintLayout homeItemWarningClyt,
      @NonNull FrameLayout homeItemWeatheranimFlty, @NonNull ImageView imageVoiceTips,
      @NonNull ImageView ivKeyWord, @NonNull ConstraintLayout layoutHomeRoot,
      @NonNull FrameLayout layoutVoice, @NonNull ConstraintLayout llWeatherDesc,
      @NonNull QjMarqueeTextView tvDesc, @NonNull ImageView typhoonImage) {
    this.rootView = rootView;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.homeItemRealtimeLine = homeItemRealtimeLine;
    this.homeItemRealtimeLlyt = homeItemRealtimeLlyt;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.homeItemRealtimeSkyconTips = homeItemRealtimeSkyconTips;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemSatelliteRlyt = homeItemSatelliteRlyt;
    this.homeItemSatelliteTips = homeItemSatelliteTips;
    this.homeItemSatelliteView = homeItemSatelliteView;
    this.homeItemSkyconviewFlyt = homeItemSkyconviewFlyt;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemViewflipperTmp = homeItemViewflipperTmp;
    this.homeItemVoiceLottie = homeItemVoiceLottie;
    this.homeItemWarningClyt = homeItemWarningClyt;
    this.homeItemWeatheranimFlty = homeItemWeatheranimFlty;
    this.imageVoiceTips = imageVoiceTips;
    this.ivKeyWord = ivKeyWord;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutVoice = layoutVoice;
    this.llWeatherDesc = llWeatherDesc;
    this.tvDesc = tvDesc;
    this.typhoonImage = typhoonImage;
  }

  /**
   * Narrows ViewBinding's View return type to the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it, and attach is always false.
    // With attach true, inflate would return parent instead of the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.qj_layout_item_home, parent, false);
    // Attaching is done here instead; if attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and success returns from inside, so the code after the block runs only for a missing
    // view. Because the lookups run in this fixed order, only the first missing id is reported: if
    // ad_left is found but ad_right is not, id is R.id.ad_right when the block is left.
    missingId: {
      id = R.id.ad_left;
      // findChildViewById returns null when no descendant has the id. The result is assigned to
      // the declared type with no check, so a view of another class with this id fails with
      // ClassCastException rather than being reported as missing.
      FrameLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.ad_right;
      FrameLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_line;
      TextView homeItemRealtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLine == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_llyt;
      View homeItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLlyt == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon;
      TsFontTextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon_tips;
      TsFontTextView homeItemRealtimeSkyconTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkyconTips == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_temp;
      FlipLayout homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_rlyt;
      RelativeLayout homeItemSatelliteRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_tips;
      ImageView homeItemSatelliteTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteTips == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_view;
      LottieAnimationView homeItemSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteView == null) {
        break missingId;
      }

      id = R.id.home_item_skyconview_flyt;
      FrameLayout homeItemSkyconviewFlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSkyconviewFlyt == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.home_item_viewflipper_tmp;
      QjFixViewFlipper homeItemViewflipperTmp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewflipperTmp == null) {
        break missingId;
      }

      id = R.id.home_item_voice_lottie;
      LottieAnimationView homeItemVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVoiceLottie == null) {
        break missingId;
      }

      id = R.id.home_item_warning_clyt;
      ConstraintLayout homeItemWarningClyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningClyt == null) {
        break missingId;
      }

      id = R.id.home_item_weatheranim_flty;
      FrameLayout homeItemWeatheranimFlty = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatheranimFlty == null) {
        break missingId;
      }

      id = R.id.image_voice_tips;
      ImageView imageVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (imageVoiceTips == null) {
        break missingId;
      }

      id = R.id.iv_key_word;
      ImageView ivKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyWord == null) {
        break missingId;
      }

      // The root itself stands for layout_home_root and is cast rather than looked up, because
      // findChildViewById searches only below the root; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.layout_voice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.ll_weather_desc;
      ConstraintLayout llWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      QjMarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.typhoon_image;
      ImageView typhoonImage = ViewBindings.findChildViewById(rootView, id);
      if (typhoonImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so rootView and layoutHomeRoot end up as the same view.
      return new QjLayoutItemHomeBinding((ConstraintLayout) rootView, adLeft, adRight,
          homeItemRealtimeLine, homeItemRealtimeLlyt, homeItemRealtimeSkycon,
          homeItemRealtimeSkyconTips, homeItemRealtimeTemp, homeItemSatelliteRlyt,
          homeItemSatelliteTips, homeItemSatelliteView, homeItemSkyconviewFlyt,
          homeItemTopRealtimeTempDu, homeItemViewflipperTmp, homeItemVoiceLottie,
          homeItemWarningClyt, homeItemWeatheranimFlty, imageVoiceTips, ivKeyWord, layoutHomeRoot,
          layoutVoice, llWeatherDesc, tvDesc, typhoonImage);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry; in the
    // ad_right case above, the name ends in id/ad_right.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended last, so the exception message always ends with the name of
    // the first view that was not found.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
