/*
 * Wraps a layout whose RelativeLayout root holds a marquee text view, an image view and a Lottie
 * animation view, and exposes that root a second time as commTipsRootview. inflate builds the tree
 * and hands its root to bind. bind looks up the three children in order and throws with the
 * resource name of the first one missing.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravato.weather.R;
import com.dravato.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjHomeSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMarqueeTextView commTipsDesc;

  @NonNull
  public final ImageView commTipsIcon;

  @NonNull
  public final RelativeLayout commTipsRootview;

  @NonNull
  public final LottieAnimationView lavLottieView;

  private QjHomeSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
      @NonNull RelativeLayout commTipsRootview, @NonNull LottieAnimationView lavLottieView) {
    this.rootView = rootView;
    this.commTipsDesc = commTipsDesc;
    this.commTipsIcon = commTipsIcon;
    this.commTipsRootview = commTipsRootview;
    this.lavLottieView = lavLottieView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from inflate rather than the parent because attachToRoot is false; the
    // parent, when given, only supplies layout params until it is attached below.
    View root = inflater.inflate(R.layout.qj_home_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comm_tips_desc;
      QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (commTipsDesc == null) {
        break missingId;
      }

      id = R.id.comm_tips_icon;
      ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (commTipsIcon == null) {
        break missingId;
      }

      // commTipsRootview is not looked up: it is the root itself, cast once, so it is the same
      // object getRoot returns and adds no failure case.
      RelativeLayout commTipsRootview = (RelativeLayout) rootView;

      id = R.id.lav_lottieView;
      LottieAnimationView lavLottieView = ViewBindings.findChildViewById(rootView, id);
      if (lavLottieView == null) {
        break missingId;
      }

      // Both casts need the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new QjHomeSearchViewBinding((RelativeLayout) rootView, commTipsDesc, commTipsIcon,
          commTipsRootview, lavLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
