/*
 * Binds the feedback reply layout, a RelativeLayout root holding one TextView child. inflate
 * inflates the layout and passes its root to bind, which resolves the child and builds the
 * instance. The root view is stored twice, as the private rootView and as the public
 * feedbackReplyRoot.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjViewFeedbackReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackReplyRoot;

  @NonNull
  public final TextView feedbackReplyTitle;

  private QjViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackReplyRoot, @NonNull TextView feedbackReplyTitle) {
    this.rootView = rootView;
    this.feedbackReplyRoot = feedbackReplyRoot;
    this.feedbackReplyTitle = feedbackReplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(2131493787, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here: this field is the root view itself, cast directly, so a root
      // that is not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout feedbackReplyRoot = (RelativeLayout) rootView;

      // The only child lookup; if it fails, id still holds this value and its resource name is put
      // into the exception message.
      id = 2131296947;
      TextView feedbackReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReplyTitle == null) {
        break missingId;
      }

      return new QjViewFeedbackReplyBinding((RelativeLayout) rootView, feedbackReplyRoot,
          feedbackReplyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
