/*
 * Binds the map info-window item layout to an image view, a name text view and its FrameLayout
 * root. Both inflate paths hand the inflated root to bind. bind looks up the image first and then
 * the name, and it exposes the root a second time as vParent. A missing child stops construction
 * and raises an exception naming that child's resource.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.panorama.R;

import unnamed.StringDecoder;

public final class QjItemMapInfowindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout vParent;

  private QjItemMapInfowindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvName, @NonNull FrameLayout vParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemMapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemMapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root. A true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemMapInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // The image view is looked up before the name view, so when both are missing the error reports
    // iv_img.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // vParent is the root itself, obtained by cast rather than by a lookup. vParent and getRoot
      // therefore return the same FrameLayout, and a root of another type throws
      // ClassCastException.
      FrameLayout vParent = (FrameLayout) rootView;

      return new QjItemMapInfowindowBinding((FrameLayout) rootView, ivImg, tvName, vParent);
    }
    // The id left by the failed step is turned into its resource name and appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
