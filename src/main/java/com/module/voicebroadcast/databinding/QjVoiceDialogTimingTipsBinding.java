/*
 * Binds the qj_voice_dialog_timing_tips layout to an image, a RadiusTextView, two text views and a
 * child RelativeLayout. inflate builds the tree and passes its root to bind, which finds each
 * child by id in a fixed order. The binding holds two different RelativeLayouts: rootView_ is the
 * top-level view returned by getRoot, and rootView is the child with id root_view. A missing id
 * makes bind throw a NullPointerException naming it.
 */
package com.module.voicebroadcast.databinding;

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

import com.comm.widget.radius.RadiusTextView;
import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogTimingTipsBinding implements ViewBinding {
  /**
   * Top-level view of the layout. The trailing underscore keeps it apart from the public rootView
   * field, which holds a different view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView lottieViewLocation;

  /**
   * The child with id root_view, found by lookup; it is not the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadiusTextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private QjVoiceDialogTimingTipsBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView lottieViewLocation, @NonNull RelativeLayout rootView,
      @NonNull RadiusTextView textConfirm, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView_ = rootView_;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_voice_dialog_timing_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogTimingTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this order, and only the first missing one ends up in the exception.
      id = R.id.lottie_view_location;
      ImageView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Kept in a local named rootViewLayout because the parameter rootView is the top-level view;
      // mixing the two would store the wrong view in the rootView field.
      RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      RadiusTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The first argument is the cast top-level view and the third is the looked-up child,
      // matching the constructor's rootView_ and rootView in that order.
      return new QjVoiceDialogTimingTipsBinding((RelativeLayout) rootView, lottieViewLocation,
          rootViewLayout, textConfirm, textContent, textTitle);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[]{}).concat(missingId));
  }
}
