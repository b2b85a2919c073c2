/*
 * Binds the admin block of a feedback detail, a RelativeLayout root with content, name and time
 * texts, an icon and a RecyclerView. It can be inflated alone, but QjViewItemFeedbackDetailBinding
 * also calls its bind on a view found inside the detail item, so bind must work on that subtree as
 * well as on a whole inflated layout. bind resolves the five children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjViewLayoutFeedbackDetailAdminBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailAdminContent;

  @NonNull
  public final ImageView feedbackDetailAdminIcon;

  @NonNull
  public final RecyclerView feedbackDetailAdminImgs;

  @NonNull
  public final TextView feedbackDetailAdminName;

  @NonNull
  public final TextView feedbackDetailAdminTime;

  private QjViewLayoutFeedbackDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailAdminContent, @NonNull ImageView feedbackDetailAdminIcon,
      @NonNull RecyclerView feedbackDetailAdminImgs, @NonNull TextView feedbackDetailAdminName,
      @NonNull TextView feedbackDetailAdminTime) {
    this.rootView = rootView;
    this.feedbackDetailAdminContent = feedbackDetailAdminContent;
    this.feedbackDetailAdminIcon = feedbackDetailAdminIcon;
    this.feedbackDetailAdminImgs = feedbackDetailAdminImgs;
    this.feedbackDetailAdminName = feedbackDetailAdminName;
    this.feedbackDetailAdminTime = feedbackDetailAdminTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When used through the detail item, this inflate path is skipped and bind receives the
    // existing included view directly.
    View root = inflater.inflate(2131493799, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves id pointing at the missing view.
      id = 2131296912;
      TextView feedbackDetailAdminContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminContent == null) {
        break missingId;
      }

      id = 2131296913;
      ImageView feedbackDetailAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminIcon == null) {
        break missingId;
      }

      id = 2131296914;
      // The image list is only located here; this class sets no adapter or layout manager on it.
      RecyclerView feedbackDetailAdminImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminImgs == null) {
        break missingId;
      }

      id = 2131296915;
      TextView feedbackDetailAdminName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminName == null) {
        break missingId;
      }

      id = 2131296916;
      TextView feedbackDetailAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminTime == null) {
        break missingId;
      }

      // The cast requires the included root to be a RelativeLayout; any other type throws
      // ClassCastException, which the detail item's bind does not catch.
      return new QjViewLayoutFeedbackDetailAdminBinding((RelativeLayout) rootView,
          feedbackDetailAdminContent, feedbackDetailAdminIcon, feedbackDetailAdminImgs,
          feedbackDetailAdminName, feedbackDetailAdminTime);
    }
    // Because this method throws rather than breaking to its caller's label, a failure inside the
    // detail item's admin block is reported with this layout's child name, not the include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
