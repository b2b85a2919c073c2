/*
 * View binding for the feedback list screen. inflate creates the layout unattached, adds it to the
 * parent when asked, and then calls bind, which looks up five child views by id in a fixed order.
 * bind returns a binding only when all five exist, so its public fields are never null. The first
 * missing view ends the search with a NullPointerException naming it.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.module.suggestions.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackListNodata;

  @NonNull
  public final RecyclerView feedbackListRecyclerview;

  @NonNull
  public final CommonTitleLayout feedbackListTitle;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  /**
   * Private, so only bind calls it, after each of the five lookups has succeeded.
   */
  private QjActivityFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackListNodata, @NonNull RecyclerView feedbackListRecyclerview,
      @NonNull CommonTitleLayout feedbackListTitle, @NonNull ImageView svEmptyIcon,
      @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.feedbackListNodata = feedbackListNodata;
    this.feedbackListRecyclerview = feedbackListRecyclerview;
    this.feedbackListTitle = feedbackListTitle;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attaching
    // is done below, and it fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.qj_activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id holding that view's id. For example, if
    // sv_empty_icon is absent, the three views found before it are dropped, sv_empty_tip is never
    // looked up, and the error names sv_empty_icon.
    missingId: {
      id = R.id.feedback_list_nodata;
      LinearLayout feedbackListNodata = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackListNodata == null) {
        break missingId;
      }

      id = R.id.feedback_list_recyclerview;
      // Each cast assumes the layout declares the view with this type; a mismatch throws
      // ClassCastException instead of the missing-view error.
      RecyclerView feedbackListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_list_title;
      CommonTitleLayout feedbackListTitle = (CommonTitleLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackListTitle == null) {
        break missingId;
      }

      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, because it is cast without a check.
      return new QjActivityFeedbackListBinding((RelativeLayout) rootView, feedbackListNodata,
          feedbackListRecyclerview, feedbackListTitle, svEmptyIcon, svEmptyTip);
    }
    // getResourceName returns the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
