/*
 * Binds the qj_voice_dialog_home_show_voice layout to typed views: one image, one container, two
 * text views and the root RelativeLayout. inflate creates the tree and passes its root to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The llytRegularRootview field is the root itself, not a looked-up child.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.voicebroadcast.R;

import unnamed.StringDecoder;

public final class QjVoiceDialogHomeShowVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRegularImage;

  @NonNull
  public final LinearLayout llytRegularContainer;

  /**
   * Not found by lookup: bind assigns the root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout llytRegularRootview;

  @NonNull
  public final TextView tvRegularDescribe;

  @NonNull
  public final TextView tvRegularTitle;

  private QjVoiceDialogHomeShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRegularImage, @NonNull LinearLayout llytRegularContainer,
      @NonNull RelativeLayout llytRegularRootview, @NonNull TextView tvRegularDescribe,
      @NonNull TextView tvRegularTitle) {
    this.rootView = rootView;
    this.ivRegularImage = ivRegularImage;
    this.llytRegularContainer = llytRegularContainer;
    this.llytRegularRootview = llytRegularRootview;
    this.tvRegularDescribe = tvRegularDescribe;
    this.tvRegularTitle = tvRegularTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.qj_voice_dialog_home_show_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogHomeShowVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so if both children are missing the exception names
      // iv_regular_image, the first one checked.
      id = R.id.iv_regular_image;
      ImageView ivRegularImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularImage == null) {
        break missingId;
      }

      id = R.id.llyt_regular_container;
      LinearLayout llytRegularContainer = ViewBindings.findChildViewById(rootView, id);
      if (llytRegularContainer == null) {
        break missingId;
      }

      // Sits between lookups but does no search and cannot return null, so it never changes which
      // id is reported. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout llytRegularRootview = (RelativeLayout) rootView;

      id = R.id.tv_regular_describe;
      TextView tvRegularDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularDescribe == null) {
        break missingId;
      }

      id = R.id.tv_regular_title;
      TextView tvRegularTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTitle == null) {
        break missingId;
      }

      return new QjVoiceDialogHomeShowVoiceBinding((RelativeLayout) rootView, ivRegularImage,
          llytRegularContainer, llytRegularRootview, tvRegularDescribe, tvRegularTitle);
    }
    // Resolves the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[]{}).concat(missingId));
  }
}
