/*
 * Binds the exchange dialog layout: a background image, a close image and a content image, plus
 * the root ConstraintLayout itself. Both inflate methods end in bind, which finds the three images
 * by id and throws on the first one absent.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.redpacket.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView content;

  /**
   * The same view as the private root field; bind sets it by casting the root, not by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjRedpacketDialogExchangeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bgImage, @NonNull ImageView close, @NonNull ImageView content,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.bgImage = bgImage;
    this.close = close;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching happens below, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast and the one in the return act on the same view, so getRoot() and rootView give
      // one instance; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new QjRedpacketDialogExchangeBinding((ConstraintLayout) rootView, bgImage, close,
          content, layoutRoot);
    }
    // Reached only by a break: id names the first of bg_image, close and content that was not
    // found, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
