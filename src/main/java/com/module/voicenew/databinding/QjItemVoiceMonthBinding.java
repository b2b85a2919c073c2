/*
 * Wraps one inflated qj_item_voice_month layout in an object that holds typed, final references to
 * its root RelativeLayout and to the views inside it, so callers read fields instead of calling
 * findViewById. Both inflate overloads inflate the layout and hand the resulting view to bind.
 * bind looks up every id in a fixed order and builds an instance through the private constructor
 * only if all of them are found. If any id is absent, bind reports the first missing one by
 * resource name and throws instead of returning a partially filled binding.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.voicenew.R;

import unnamed.StringDecoder;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * view tree it was built from.
 */
public final class QjItemVoiceMonthBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind passes the same view object here and to rootView, so the two
   * fields always refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView diffTempDate;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final TextView fallTempMin;

  @NonNull
  public final TextView left1Right;

  @NonNull
  public final TextView line1Ci;

  @NonNull
  public final TextView line1Left;

  @NonNull
  public final TextView line2Right;

  @NonNull
  public final TextView lineCi;

  @NonNull
  public final TextView lineLeft;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final RelativeLayout monthTemp;

  @NonNull
  public final RelativeLayout monthWater;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseTempMax;

  /**
   * Same object as root, exposed as a public field next to getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tempAd;

  @NonNull
  public final RelativeLayout tempClyt;

  @NonNull
  public final TextView tempDiff;

  @NonNull
  public final ImageView tempDiffImg;

  @NonNull
  public final ImageView tempRiseImg;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final FrameLayout waterAd;

  @NonNull
  public final RelativeLayout waterClyt;

  @NonNull
  public final TextView waterCount;

  @NonNull
  public final TextView waterDate;

  @NonNull
  public final TextView waterDay;

  @NonNull
  public final TextView waterDayDesc;

  @NonNull
  public final TextView waterNight;

  @NonNull
  public final TextView waterNightDesc;

  @NonNull
  public final TextView waterTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree; the constructor itself only stores each reference and checks nothing.
   */
  private QjItemVoiceMonthBinding(@NonNull RelativeLayout root, @NonNull TextView diffTempDate,
      @NonNull TextView fallCount, @NonNull TextView fallTempMin, @NonNull TextView left1Right,
      @NonNull TextView line1Ci, @NonNull TextView line1Left, @NonNull TextView line2Right,
      @NonNull TextView lineCi, @NonNull TextView lineLeft, @NonNull TextView lineRight,
      @NonNull RelativeLayout monthTemp, @NonNull RelativeLayout monthWater,
      @NonNull TextView riseCount, @NonNull TextView riseTempMax, @NonNull RelativeLayout rootView,
      @NonNull FrameLayout tempAd, @NonNull RelativeLayout tempClyt, @NonNull TextView tempDiff,
      @NonNull ImageView tempDiffImg, @NonNull ImageView tempRiseImg, @NonNull TextView tvDiff,
      @NonNull TextView tvFall, @NonNull TextView tvRise, @NonNull FrameLayout waterAd,
      @NonNull RelativeLayout waterClyt, @NonNull TextView waterCount, @NonNull TextView waterDate,
      @NonNull TextView waterDay, @NonNull TextView waterDayDesc, @NonNull TextView waterNight,
      @NonNull TextView waterNightDesc, @NonNull TextView waterTitle) {
    this.root = root;
    this.diffTempDate = diffTempDate;
    this.fallCount = fallCount;
    this.fallTempMin = fallTempMin;
    this.left1Right = left1Right;
    this.line1Ci = line1Ci;
    this.line1Left = line1Left;
    this.line2Right = line2Right;
    this.lineCi = lineCi;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.monthTemp = monthTemp;
    this.monthWater = monthWater;
    this.riseCount = riseCount;
    this.riseTempMax = riseTempMax;
    this.rootView = rootView;
    this.tempAd = tempAd;
    this.tempClyt = tempClyt;
    this.tempDiff = tempDiff;
    this.tempDiffImg = tempDiffImg;
    this.tempRiseImg = tempRiseImg;
    this.tvDiff = tvDiff;
    this.tvFall = tvFall;
    this.tvRise = tvRise;
    this.waterAd = waterAd;
    this.waterClyt = waterClyt;
    this.waterCount = waterCount;
    this.waterDate = waterDate;
    this.waterDay = waterDay;
    this.waterDayDesc = waterDayDesc;
    this.waterNight = waterNight;
    this.waterNightDesc = waterNightDesc;
    this.waterTitle = waterTitle;
  }

  /**
   * Returns the top-level view of the inflated layout, which callers must attach themselves when
   * they inflated without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent-specific LayoutParams
   * and the view is never attached.
   */
  @NonNull
  public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always giving false for attach lets LayoutInflater build LayoutParams
   * that match the parent type without adding the view. Attachment, when requested, is done
   * afterwards with addView, so bind still receives the layout's own root rather than the parent.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_voice_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, and succeeds only if all are present. rootView must be a RelativeLayout, otherwise
   * the cast further down throws ClassCastException after the lookups before it have run.
   */
  @NonNull
  public static QjItemVoiceMonthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, which the error path turns into a name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so reaching the code after
    // it means a view was missing. Example: if diff_temp_date is found but fall_count is not, id
    // equals R.id.fall_count when the block exits, and the later ids are never searched.
    missingId: {
      id = R.id.diff_temp_date;
      TextView diffTempDate = ViewBindings.findChildViewById(rootView, id);
      if (diffTempDate == null) {
        break missingId;
      }

      id = R.id.fall_count;
      TextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.fall_temp_min;
      TextView fallTempMin = ViewBindings.findChildViewById(rootView, id);
      if (fallTempMin == null) {
        break missingId;
      }

      id = R.id.left1_right;
      TextView left1Right = ViewBindings.findChildViewById(rootView, id);
      if (left1Right == null) {
        break missingId;
      }

      id = R.id.line1_ci;
      TextView line1Ci = ViewBindings.findChildViewById(rootView, id);
      if (line1Ci == null) {
        break missingId;
      }

      id = R.id.line1_left;
      TextView line1Left = ViewBindings.findChildViewById(rootView, id);
      if (line1Left == null) {
        break missingId;
      }

      id = R.id.line2_right;
      TextView line2Right = ViewBindings.findChildViewById(rootView, id);
      if (line2Right == null) {
        break missingId;
      }

      id = R.id.line_ci;
      TextView lineCi = ViewBindings.findChildViewById(rootView, id);
      if (lineCi == null) {
        break missingId;
      }

      id = R.id.line_left;
      TextView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      TextView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.month_temp;
      RelativeLayout monthTemp = ViewBindings.findChildViewById(rootView, id);
      if (monthTemp == null) {
        break missingId;
      }

      id = R.id.month_water;
      RelativeLayout monthWater = ViewBindings.findChildViewById(rootView, id);
      if (monthWater == null) {
        break missingId;
      }

      id = R.id.rise_count;
      TextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rise_temp_max;
      TextView riseTempMax = ViewBindings.findChildViewById(rootView, id);
      if (riseTempMax == null) {
        break missingId;
      }

      // The cast happens here, between lookups, and produces the value stored in rootView. Because
      // it follows the rise_temp_max check, a layout whose root is not a RelativeLayout and that
      // also lacks one of the earlier ids fails with the missing-id exception rather than a
      // ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.temp_ad;
      FrameLayout tempAd = ViewBindings.findChildViewById(rootView, id);
      if (tempAd == null) {
        break missingId;
      }

      id = R.id.temp_clyt;
      RelativeLayout tempClyt = ViewBindings.findChildViewById(rootView, id);
      if (tempClyt == null) {
        break missingId;
      }

      id = R.id.temp_diff;
      TextView tempDiff = ViewBindings.findChildViewById(rootView, id);
      if (tempDiff == null) {
        break missingId;
      }

      id = R.id.temp_diff_img;
      ImageView tempDiffImg = ViewBindings.findChildViewById(rootView, id);
      if (tempDiffImg == null) {
        break missingId;
      }

      id = R.id.temp_rise_img;
      ImageView tempRiseImg = ViewBindings.findChildViewById(rootView, id);
      if (tempRiseImg == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.water_ad;
      FrameLayout waterAd = ViewBindings.findChildViewById(rootView, id);
      if (waterAd == null) {
        break missingId;
      }

      id = R.id.water_clyt;
      RelativeLayout waterClyt = ViewBindings.findChildViewById(rootView, id);
      if (waterClyt == null) {
        break missingId;
      }

      id = R.id.water_count;
      TextView waterCount = ViewBindings.findChildViewById(rootView, id);
      if (waterCount == null) {
        break missingId;
      }

      id = R.id.water_date;
      TextView waterDate = ViewBindings.findChildViewById(rootView, id);
      if (waterDate == null) {
        break missingId;
      }

      id = R.id.water_day;
      TextView waterDay = ViewBindings.findChildViewById(rootView, id);
      if (waterDay == null) {
        break missingId;
      }

      id = R.id.water_day_desc;
      TextView waterDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (waterDayDesc == null) {
        break missingId;
      }

      id = R.id.water_night;
      TextView waterNight = ViewBindings.findChildViewById(rootView, id);
      if (waterNight == null) {
        break missingId;
      }

      id = R.id.water_night_desc;
      TextView waterNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (waterNightDesc == null) {
        break missingId;
      }

      id = R.id.water_title;
      TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      // The bound view is cast again for root, so root and rootView end up as the same object.
      return new QjItemVoiceMonthBinding((RelativeLayout) rootView, diffTempDate, fallCount,
          fallTempMin, left1Right, line1Ci, line1Left, line2Right, lineCi, lineLeft, lineRight,
          monthTemp, monthWater, riseCount, riseTempMax, rootView_, tempAd, tempClyt, tempDiff,
          tempDiffImg, tempRiseImg, tvDiff, tvFall, tvRise, waterAd, waterClyt, waterCount,
          waterDate, waterDay, waterDayDesc, waterNight, waterNightDesc, waterTitle);
    }
    // getResourceName yields the full package:type/entry name of the first id that was not found,
    // and that name is appended to a decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
