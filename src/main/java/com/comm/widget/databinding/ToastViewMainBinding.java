/*
 * Binds the main toast layout to typed fields. Its shape matches ToastViewCommonBinding: a
 * LinearLayout root holding an image and a message text. It differs in the layout resource it
 * inflates. bind finds both children by id and either returns the finished binding or throws
 * naming the first id that was absent.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.R;

import unnamed.StringDecoder;

public final class ToastViewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TextView toastMsg;

  private ToastViewMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImage,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastImage = toastImage;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the view, so the inflater uses parent just for
    // layout params; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.toast_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the exception below, which names its id.
    int id;
    missingId: {
      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // A failure after this assignment reports toast_msg, since toast_image already resolved.
      id = R.id.toast_msg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked last, after both lookups.
      return new ToastViewMainBinding((LinearLayout) rootView, toastImage, toastMsg);
    }
    // If both children are missing, the message names toast_image, the first one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
