/*
 * View binding for the helper center screen. inflate creates the layout without attaching it, adds
 * it to the parent when asked, and calls bind, which looks up the recycler view and then the title
 * by id. Both must exist. bind either returns a binding whose two fields are non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.module.suggestions.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackHelperCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView helperCenterRecyclerview;

  @NonNull
  public final CommonTitleLayout helperCenterTitle;

  private QjActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView helperCenterRecyclerview,
      @NonNull CommonTitleLayout helperCenterTitle) {
    this.rootView = rootView;
    this.helperCenterRecyclerview = helperCenterRecyclerview;
    this.helperCenterTitle = helperCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.qj_activity_feedback_helper_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If helper_center_recyclerview is present but helper_center_title is not, the block ends with
    // id set to the title's id, and that name ends the exception message.
    missingId: {
      id = R.id.helper_center_recyclerview;
      RecyclerView helperCenterRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (helperCenterRecyclerview == null) {
        break missingId;
      }

      id = R.id.helper_center_title;
      CommonTitleLayout helperCenterTitle = (CommonTitleLayout) ViewBindings.findChildViewById(rootView, id);
      if (helperCenterTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; any other root type throws
      // ClassCastException.
      return new QjActivityFeedbackHelperCenterBinding((RelativeLayout) rootView,
          helperCenterRecyclerview, helperCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
