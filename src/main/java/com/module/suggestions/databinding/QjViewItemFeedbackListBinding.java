/*
 * Binds a feedback list row whose RelativeLayout root holds three TextViews, two ImageViews and a
 * plain View. inflate inflates the row layout and forwards its root to bind, which checks the six
 * children in a fixed order and throws at the first missing one, naming it by resource name. On
 * success all fields point into that single inflated tree, and itemFeedbackRoot is the root itself
 * rather than a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFeedbackContent;

  @NonNull
  public final ImageView itemFeedbackIcon;

  @NonNull
  public final View itemFeedbackLine;

  @NonNull
  public final ImageView itemFeedbackRight;

  @NonNull
  public final RelativeLayout itemFeedbackRoot;

  @NonNull
  public final TextView itemFeedbackStatus;

  @NonNull
  public final TextView itemFeedbackTime;

  private QjViewItemFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFeedbackContent, @NonNull ImageView itemFeedbackIcon,
      @NonNull View itemFeedbackLine, @NonNull ImageView itemFeedbackRight,
      @NonNull RelativeLayout itemFeedbackRoot, @NonNull TextView itemFeedbackStatus,
      @NonNull TextView itemFeedbackTime) {
    this.rootView = rootView;
    this.itemFeedbackContent = itemFeedbackContent;
    this.itemFeedbackIcon = itemFeedbackIcon;
    this.itemFeedbackLine = itemFeedbackLine;
    this.itemFeedbackRight = itemFeedbackRight;
    this.itemFeedbackRoot = itemFeedbackRoot;
    this.itemFeedbackStatus = itemFeedbackStatus;
    this.itemFeedbackTime = itemFeedbackTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the row root; a non-null parent is still
    // passed so the inflater can build layout params for that root from it.
    View root = inflater.inflate(2131493794, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path reports the view that actually failed.
      id = 2131297310;
      TextView itemFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackContent == null) {
        break missingId;
      }

      id = 2131297311;
      ImageView itemFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIcon == null) {
        break missingId;
      }

      id = 2131297312;
      // Typed as View, so this lookup accepts whatever view type the layout gives this id.
      View itemFeedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLine == null) {
        break missingId;
      }

      id = 2131297313;
      ImageView itemFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackRight == null) {
        break missingId;
      }

      // No lookup for the root: it is the passed view itself, and if it is not a RelativeLayout
      // the cast throws here, before the status and time lookups run.
      RelativeLayout itemFeedbackRoot = (RelativeLayout) rootView;

      id = 2131297315;
      TextView itemFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackStatus == null) {
        break missingId;
      }

      id = 2131297316;
      TextView itemFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the new object is non-null.
      return new QjViewItemFeedbackListBinding((RelativeLayout) rootView, itemFeedbackContent,
          itemFeedbackIcon, itemFeedbackLine, itemFeedbackRight, itemFeedbackRoot, itemFeedbackStatus,
          itemFeedbackTime);
    }
    // Example: if the time view is missing, the first five lookups pass, id holds the time id, and
    // its resource name is concatenated to the message before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
