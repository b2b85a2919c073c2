/*
 * View binding for the feedback detail screen. inflate creates the layout without attaching it,
 * adds it to the parent when asked, and hands the root to bind. bind finds eleven child views by
 * id in a fixed order. Only when all of them are found does it build the binding through the
 * private constructor, so every public field is non-null; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.comm.widget.title.CommonTitleLayout;
import com.module.suggestions.R;

import unnamed.StringDecoder;

public final class QjActitivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailContent;

  @NonNull
  public final TextView feedbackDetailContinue;

  @NonNull
  public final RecyclerView feedbackDetailImgs;

  /**
   * Typed as a plain View, so bind looks it up without a cast.
   */
  @NonNull
  public final View feedbackDetailLine;

  @NonNull
  public final RecyclerView feedbackDetailRecyclerview;

  @NonNull
  public final TextView feedbackDetailTime;

  @NonNull
  public final TextView feedbackDetailTipContent;

  @NonNull
  public final ImageView feedbackDetailTipIcon;

  @NonNull
  public final RelativeLayout feedbackDetailTipView;

  @NonNull
  public final CommonTitleLayout feedbackDetailTitle;

  @NonNull
  public final RelativeLayout feedbackDetailView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private QjActitivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailContent, @NonNull TextView feedbackDetailContinue,
      @NonNull RecyclerView feedbackDetailImgs, @NonNull View feedbackDetailLine,
      @NonNull RecyclerView feedbackDetailRecyclerview, @NonNull TextView feedbackDetailTime,
      @NonNull TextView feedbackDetailTipContent, @NonNull ImageView feedbackDetailTipIcon,
      @NonNull RelativeLayout feedbackDetailTipView, @NonNull CommonTitleLayout feedbackDetailTitle,
      @NonNull RelativeLayout feedbackDetailView) {
    this.rootView = rootView;
    this.feedbackDetailContent = feedbackDetailContent;
    this.feedbackDetailContinue = feedbackDetailContinue;
    this.feedbackDetailImgs = feedbackDetailImgs;
    this.feedbackDetailLine = feedbackDetailLine;
    this.feedbackDetailRecyclerview = feedbackDetailRecyclerview;
    this.feedbackDetailTime = feedbackDetailTime;
    this.feedbackDetailTipContent = feedbackDetailTipContent;
    this.feedbackDetailTipIcon = feedbackDetailTipIcon;
    this.feedbackDetailTipView = feedbackDetailTipView;
    this.feedbackDetailTitle = feedbackDetailTitle;
    this.feedbackDetailView = feedbackDetailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens separately below. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.qj_actitivity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root may already be
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static QjActitivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to that view's id. For example, if
    // feedback_detail_time is absent, the five views found before it are discarded and the
    // exception names feedback_detail_time.
    missingId: {
      id = R.id.feedback_detail_content;
      // Each cast assumes the layout declares the view with that type; a different type fails with
      // ClassCastException rather than the missing-view error.
      TextView feedbackDetailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_continue;
      TextView feedbackDetailContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailContinue == null) {
        break missingId;
      }

      id = R.id.feedback_detail_imgs;
      RecyclerView feedbackDetailImgs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_line;
      View feedbackDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailLine == null) {
        break missingId;
      }

      id = R.id.feedback_detail_recyclerview;
      RecyclerView feedbackDetailRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_detail_time;
      TextView feedbackDetailTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTime == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_content;
      TextView feedbackDetailTipContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_icon;
      ImageView feedbackDetailTipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_tip_view;
      RelativeLayout feedbackDetailTipView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTipView == null) {
        break missingId;
      }

      id = R.id.feedback_detail_title;
      CommonTitleLayout feedbackDetailTitle = (CommonTitleLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailTitle == null) {
        break missingId;
      }

      id = R.id.feedback_detail_view;
      RelativeLayout feedbackDetailView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, because it is cast without a check.
      return new QjActitivityFeedbackDetailBinding((RelativeLayout) rootView,
          feedbackDetailContent, feedbackDetailContinue, feedbackDetailImgs, feedbackDetailLine,
          feedbackDetailRecyclerview, feedbackDetailTime, feedbackDetailTipContent,
          feedbackDetailTipIcon, feedbackDetailTipView, feedbackDetailTitle, feedbackDetailView);
    }
    // getResourceName gives the full package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
