/*
 * Wraps the feedback-helper screen layout, whose root must be a RelativeLayout, and keeps direct
 * references to six child views so callers need no findViewById calls. Both inflate overloads
 * inflate the layout by its resource id and pass the result to bind. bind looks up each child in a
 * fixed order and builds the instance through the private constructor. It either returns a fully
 * filled object or throws, so every public field is non-null once an instance exists, and the
 * object holds no other state.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.StringDecoder;

public final class QjActivityHelperFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackHelperTitleView;

  @NonNull
  public final TextView feedbackMore;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final StatusView feedbackStatusview;

  @NonNull
  public final CommonTitleLayout feedbackTitle;

  @NonNull
  public final FrameLayout feedbackView;

  /**
   * Private, so every instance comes from bind, which passes only children it has already checked
   * for null.
   */
  private QjActivityHelperFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackHelperTitleView, @NonNull TextView feedbackMore,
      @NonNull RecyclerView feedbackRecyclerview, @NonNull StatusView feedbackStatusview,
      @NonNull CommonTitleLayout feedbackTitle, @NonNull FrameLayout feedbackView) {
    this.rootView = rootView;
    this.feedbackHelperTitleView = feedbackHelperTitleView;
    this.feedbackMore = feedbackMore;
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackStatusview = feedbackStatusview;
    this.feedbackTitle = feedbackTitle;
    this.feedbackView = feedbackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, the top of the inflated tree; when attachToParent was true,
    // this is the same view that was added to parent.
    return rootView;
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent;
    // the root is added to parent by hand only when asked, and bind always receives the layout
    // root.
    View root = inflater.inflate(2131493357, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // assigned before each lookup so that after a break it still holds the id of the view that was
    // not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view, so only that one view
      // is reported even if several are absent.
      id = 2131296936;
      RelativeLayout feedbackHelperTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelperTitleView == null) {
        break missingId;
      }

      id = 2131296942;
      TextView feedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMore == null) {
        break missingId;
      }

      id = 2131296945;
      RecyclerView feedbackRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerview == null) {
        break missingId;
      }

      id = 2131296949;
      StatusView feedbackStatusview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusview == null) {
        break missingId;
      }

      id = 2131296951;
      CommonTitleLayout feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = 2131296952;
      FrameLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new QjActivityHelperFeedbackBinding((RelativeLayout) rootView,
          feedbackHelperTitleView, feedbackMore, feedbackRecyclerview, feedbackStatusview,
          feedbackTitle, feedbackView);
    }
    // Turns the failing numeric id into its resource name, which is appended to the message prefix
    // from StringDecoder before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
