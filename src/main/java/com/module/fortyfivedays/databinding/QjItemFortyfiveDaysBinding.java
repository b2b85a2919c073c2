/*
 * Ties the card layout to typed fields: inflate builds the view tree from
 * R.layout.qj_item_fortyfive_days and hands its root to bind. bind looks up eleven child views by
 * id and passes them, with the root, to the private constructor. Callers reach the card through
 * getRoot and the public final fields, which are set once and never change. A layout lacking any
 * one of the ids makes bind throw, so no half-filled binding is ever built.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fortyfivedays.R;

/** The home list's 45-day card: the two halves, the detail row and the voice sign. */
public final class QjItemFortyfiveDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final LinearLayout layoutItemDetail;

  @NonNull
  public final LinearLayout layoutItemSignVoice;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textRightContent;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final TextView textSignContent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private QjItemFortyfiveDaysBinding(@NonNull ConstraintLayout rootView, @NonNull View vLeft, @NonNull View vRight, @NonNull LinearLayout layoutItemDetail, @NonNull LinearLayout layoutItemSignVoice, @NonNull TextView textLeftTitle, @NonNull TextView textLeftContent, @NonNull TextView textRightTitle, @NonNull TextView textRightContent, @NonNull View viewDivider, @NonNull ImageView iconSignVideoAd, @NonNull TextView textSignContent) {
    this.rootView = rootView;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.layoutItemDetail = layoutItemDetail;
    this.layoutItemSignVoice = layoutItemSignVoice;
    this.textLeftTitle = textLeftTitle;
    this.textLeftContent = textLeftContent;
    this.textRightTitle = textRightTitle;
    this.textRightContent = textRightContent;
    this.viewDivider = viewDivider;
    this.iconSignVideoAd = iconSignVideoAd;
    this.textSignContent = textSignContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind was given; callers add this view to a parent or hand it to a
    // list holder.
    return rootView;
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout params without
    // adding the view yet. The add is done by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing id still throws even though the view is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so on a break it names the first view that was not
    // found.
    int id;
    // A break skips the return and falls through to the throw; only when every lookup finishes
    // does the method return from inside the block.
    missingId: {
      id = R.id.v_left;
      // Searches the root's descendants for the id; null means the layout has no such view.
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      LinearLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.layout_item_sign_voice;
      LinearLayout layoutItemSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSignVoice == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      TextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.icon_sign_video_ad;
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      return new QjItemFortyfiveDaysBinding((ConstraintLayout) rootView, vLeft, vRight, layoutItemDetail, layoutItemSignVoice, textLeftTitle, textLeftContent, textRightTitle, textRightContent, viewDivider, iconSignVideoAd, textSignContent);
    }
    // Turns the id into its full resource name for the message. For example, a layout that has the
    // eight views before view_divider but lacks view_divider yields a name of the form
    // package:id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
