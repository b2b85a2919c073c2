/*
 * Binds the views of one inflated layout into final fields so callers reach them without repeated
 * lookups. The inflate methods build the view tree from a layout resource and pass its root to
 * bind. bind resolves seven children by id in a fixed order and stops at the first one that is
 * absent. If all seven are found, the constructor stores them along with the root; otherwise a
 * NullPointerException names the resource of the missing id. Instances keep no other state.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjVideoViewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RelativeLayout bottomRlyt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Holds the same ConstraintLayout as rootView_ and getRoot(), because bind passes the cast root
   * for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView videoPlay;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  private QjVideoViewBottomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RelativeLayout bottomRlyt, @NonNull ImageView close, @NonNull RelativeLayout contentRl,
      @NonNull ConstraintLayout rootView, @NonNull ImageView videoIcon,
      @NonNull TextView videoPlay, @NonNull TextView videoTips, @NonNull TextView videoTitle) {
    this.rootView_ = rootView_;
    this.bottomRlyt = bottomRlyt;
    this.close = close;
    this.contentRl = contentRl;
    this.rootView = rootView;
    this.videoIcon = videoIcon;
    this.videoPlay = videoPlay;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root itself, which bind
    // needs, while the parent can still supply layout params.
    View root = inflater.inflate(2131493773, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block reports.
    missingId: {
      id = 2131296552;
      RelativeLayout bottomRlyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomRlyt == null) {
        break missingId;
      }

      id = 2131296684;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131296739;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only once those three children were found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = 2131300051;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = 2131300100;
      TextView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = 2131300103;
      TextView videoTips = ViewBindings.findChildViewById(rootView, id);
      if (videoTips == null) {
        break missingId;
      }

      id = 2131300104;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new QjVideoViewBottomBinding(rootView_, bottomRlyt, close,
          contentRl, rootView_, videoIcon, videoPlay, videoTips, videoTitle);
    }
    // Resolves the failing numeric id to its resource name; for example, a missing close view
    // leaves id at 2131296684, and that id's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
