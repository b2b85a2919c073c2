/*
 * Wraps one inflated layout in an object that exposes eleven of its child views as final fields.
 * Either inflate method builds the tree from a layout resource and passes the root to bind. bind
 * looks up each child by id in declaration order and returns only when all are present. The first
 * absent id ends the search and becomes a NullPointerException carrying its resource name. The
 * root is cast to ConstraintLayout and returned by getRoot().
 */
package com.module.video.databinding;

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
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjVideoViewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final RelativeLayout topRlyt;

  @NonNull
  public final RelativeLayout videoContent;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoMore;

  @NonNull
  public final FrameLayout videoTimeChooseFlyt;

  @NonNull
  public final TextView videoTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once the
   * object exists.
   */
  private QjVideoViewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView playCount,
      @NonNull TextView publishTime, @NonNull TextView title, @NonNull TextView topContent,
      @NonNull ImageView topImg, @NonNull RelativeLayout topRlyt,
      @NonNull RelativeLayout videoContent, @NonNull ImageView videoCover,
      @NonNull TextView videoMore, @NonNull FrameLayout videoTimeChooseFlyt,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.playCount = playCount;
    this.publishTime = publishTime;
    this.title = title;
    this.topContent = topContent;
    this.topImg = topImg;
    this.topRlyt = topRlyt;
    this.videoContent = videoContent;
    this.videoCover = videoCover;
    this.videoMore = videoMore;
    this.videoTimeChooseFlyt = videoTimeChooseFlyt;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing can be attached, so attachToParent is fixed to false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493774, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewHomeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to the id that was being
    // searched.
    missingId: {
      id = 2131298781;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      id = 2131298816;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      // This id is read from the ConstraintLayout library's R class rather than given as a literal
      // like the others.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131299422;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = 2131299423;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = 2131299426;
      RelativeLayout topRlyt = ViewBindings.findChildViewById(rootView, id);
      if (topRlyt == null) {
        break missingId;
      }

      id = 2131300049;
      RelativeLayout videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = 2131300050;
      ImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = 2131300099;
      TextView videoMore = ViewBindings.findChildViewById(rootView, id);
      if (videoMore == null) {
        break missingId;
      }

      id = 2131300102;
      FrameLayout videoTimeChooseFlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeChooseFlyt == null) {
        break missingId;
      }

      // The last lookup uses the same id value, 2131300104, as videoTitle in
      // QjVideoViewBottomBinding.
      id = 2131300104;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all eleven children were found.
      return new QjVideoViewHomeBinding((ConstraintLayout) rootView, playCount, publishTime, title,
          topContent, topImg, topRlyt, videoContent, videoCover, videoMore, videoTimeChooseFlyt,
          videoTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, so that exception
    // would replace the NullPointerException built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
