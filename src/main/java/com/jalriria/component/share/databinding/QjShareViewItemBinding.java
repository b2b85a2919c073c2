/*
 * Binds the qj_share_view_item layout: a LinearLayout holding an ImageView with id share_iv and a
 * TextView with id share_text. The inflate overloads build the tree and call bind, which looks
 * both children up in order. bind then either builds the binding or throws a NullPointerException
 * naming the first id it could not find. shareIv and shareText are both non-null once a binding
 * exists.
 */
package com.jalriria.component.share.databinding;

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

import com.jalriria.component.share.R;

import unnamed.StringDecoder;

public final class QjShareViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareText;

  private QjShareViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareIv,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareIv = shareIv;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached, and its layout_
    // attributes produce no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.qj_share_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareViewItemBinding bind(@NonNull View rootView) {
    int id;
    // share_iv is checked before share_text, so if both are missing the exception names share_iv.
    missingId: {
      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new QjShareViewItemBinding((LinearLayout) rootView, shareIv, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
