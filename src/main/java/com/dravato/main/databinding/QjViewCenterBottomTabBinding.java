/*
 * Binds a layout rooted in a RelativeLayout that holds a background image, an icon image and a
 * Lottie animation view, and exposes each as a typed field. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up the three children by id in a fixed order and throws on the first one it cannot find,
 * so a constructed instance always holds non-null views.
 */
package com.dravato.main.databinding;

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
import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjViewCenterBottomTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconTabImg;

  @NonNull
  public final LottieAnimationView iconTabLottie;

  private QjViewCenterBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconTabImg, @NonNull LottieAnimationView iconTabLottie) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconTabImg = iconTabImg;
    this.iconTabLottie = iconTabLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; when attaching
    // is requested, addView does it separately just after, before bind runs.
    View root = inflater.inflate(R.layout.qj_view_center_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing id jumps to the error below.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_tab_img;
      ImageView iconTabImg = ViewBindings.findChildViewById(rootView, id);
      if (iconTabImg == null) {
        break missingId;
      }

      id = R.id.icon_tab_lottie;
      LottieAnimationView iconTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconTabLottie == null) {
        break missingId;
      }

      return new QjViewCenterBottomTabBinding((RelativeLayout) rootView, bg, iconTabImg,
          iconTabLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
