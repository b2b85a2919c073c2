/*
 * Holds typed references to the views of the qj_surrounding_item_view layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and pass it to bind. bind looks up each
 * child by id and either builds the holder or throws with the resource name of the first id it
 * could not find. Once the holder is built, every field points into the same inflated tree and is
 * final.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.surrounding.R;

import unnamed.StringDecoder;

public final class QjSurroundingItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same RelativeLayout as the public rootView field, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MarqueeTextView areaName;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TsFontTextView maxTemp;

  @NonNull
  public final TsFontTextView minTemp;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  /**
   * Same object as rootView_, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootView;

  private QjSurroundingItemViewBinding(@NonNull RelativeLayout rootView_,
      @NonNull MarqueeTextView areaName, @NonNull TextView dayDesc, @NonNull ImageView dayIcon,
      @NonNull View divideLine, @NonNull LottieAnimationView lottieView,
      @NonNull TsFontTextView maxTemp, @NonNull TsFontTextView minTemp,
      @NonNull TextView nightDesc, @NonNull ImageView nightIcon,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.areaName = areaName;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.divideLine = divideLine;
    this.lottieView = lottieView;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent to size its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params are still applied, then adds the root by
    // hand below. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_surrounding_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSurroundingItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and the
    // code after the block turns it into a message. Reaching the return means all nine children
    // were found.
    missingId: {
      id = R.id.areaName;
      MarqueeTextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.dayDesc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.dayIcon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.divideLine;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.maxTemp;
      TsFontTextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.minTemp;
      TsFontTextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.nightDesc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.nightIcon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new QjSurroundingItemViewBinding((RelativeLayout) rootView, areaName, dayDesc,
          dayIcon, divideLine, lottieView, maxTemp, minTemp, nightDesc, nightIcon, rootView_);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the text from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
