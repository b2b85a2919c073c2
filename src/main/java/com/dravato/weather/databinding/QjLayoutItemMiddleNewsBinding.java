/*
 * Wraps the inflated middle-news layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * casts the root itself to a FrameLayout and looks up four child views by id. If any child is
 * missing, bind throws a NullPointerException that names the first absent id, so a returned
 * binding holds all its views.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;
import com.dravato.weather.ad.view.AdRelativeLayoutContainer;
import com.dravato.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemMiddleNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout object as rootView, because bind casts the root view rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout flMiddleNewsRootLayout;

  @NonNull
  public final ImageView iconLeftVoice;

  @NonNull
  public final ImageView iconRightArrow;

  @NonNull
  public final QjFixViewFlipper middleNewsFlipper;

  @NonNull
  public final AdRelativeLayoutContainer rlNewsItemRoot;

  private QjLayoutItemMiddleNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMiddleNewsRootLayout, @NonNull ImageView iconLeftVoice,
      @NonNull ImageView iconRightArrow, @NonNull QjFixViewFlipper middleNewsFlipper,
      @NonNull AdRelativeLayoutContainer rlNewsItemRoot) {
    this.rootView = rootView;
    this.flMiddleNewsRootLayout = flMiddleNewsRootLayout;
    this.iconLeftVoice = iconLeftVoice;
    this.iconRightArrow = iconRightArrow;
    this.middleNewsFlipper = middleNewsFlipper;
    this.rlNewsItemRoot = rlNewsItemRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only layout parameters and returns the layout root.
    // bind needs that root, and the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.qj_layout_item_middle_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemMiddleNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and each sets id before checking, so on a break id names
    // exactly the view that failed. For example, a missing icon_right_arrow leaves id at
    // R.id.icon_right_arrow.
    missingId: {
      FrameLayout flMiddleNewsRootLayout = (FrameLayout) rootView;

      id = R.id.icon_left_voice;
      ImageView iconLeftVoice = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftVoice == null) {
        break missingId;
      }

      id = R.id.icon_right_arrow;
      ImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconRightArrow == null) {
        break missingId;
      }

      id = R.id.middle_news_flipper;
      QjFixViewFlipper middleNewsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (middleNewsFlipper == null) {
        break missingId;
      }

      id = R.id.rl_news_item_root;
      AdRelativeLayoutContainer rlNewsItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsItemRoot == null) {
        break missingId;
      }

      return new QjLayoutItemMiddleNewsBinding((FrameLayout) rootView, flMiddleNewsRootLayout,
          iconLeftVoice, iconRightArrow, middleNewsFlipper, rlNewsItemRoot);
    }
    // Reached only through a break out of the block above; it turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
  }
}
