/*
 * Binds a feedback-detail list item whose LinearLayout root contains two included sub-layouts, one
 * bound by QjViewLayoutFeedbackDetailAdminBinding and one by
 * QjViewLayoutFeedbackDetailUserBinding. bind finds each sub-layout's root view by id, then calls
 * that class's own bind on it, so the outer object exposes nested binding objects instead of raw
 * views. The admin part is found and bound before the user part is searched.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin;

  @NonNull
  public final LinearLayout feedbackDetailRoot;

  @NonNull
  public final QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser;

  private QjViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin,
      @NonNull LinearLayout feedbackDetailRoot,
      @NonNull QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser) {
    this.rootView = rootView;
    this.feedbackDetailAdmin = feedbackDetailAdmin;
    this.feedbackDetailRoot = feedbackDetailRoot;
    this.feedbackDetailUser = feedbackDetailUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493792, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296911;
      // Fetched as a plain View because only its id is checked here; its typed children are
      // resolved by the nested bind call that follows.
      View feedbackDetailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdmin == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws a NullPointerException naming its own
      // missing child, so such a failure never reaches the error path of this method.
      QjViewLayoutFeedbackDetailAdminBinding binding_feedbackDetailAdmin = QjViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);

      // The root itself, cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException after the admin block has already been bound.
      LinearLayout feedbackDetailRoot = (LinearLayout) rootView;

      id = 2131296929;
      View feedbackDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUser == null) {
        break missingId;
      }
      // The user sub-layout is bound the same way, and any exception its bind throws propagates
      // out of this method uncaught.
      QjViewLayoutFeedbackDetailUserBinding binding_feedbackDetailUser = QjViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);

      return new QjViewItemFeedbackDetailBinding((LinearLayout) rootView, binding_feedbackDetailAdmin,
          feedbackDetailRoot, binding_feedbackDetailUser);
    }
    // Only a missing sub-layout root ends up here; id names whichever of the two was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
