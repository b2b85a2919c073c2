/*
 * Binds the top-warning layout and exposes its warning icon and text view as typed fields on a
 * ConstraintLayout root. inflate adds the root to the parent only when asked, then calls bind.
 * bind resolves both children by id in order. It either returns a full binding or throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjLayoutItemTopWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIconWarning;

  @NonNull
  public final FontSizeTextView textWarningContent;

  private QjLayoutItemTopWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIconWarning, @NonNull FontSizeTextView textWarningContent) {
    this.rootView = rootView;
    this.imageIconWarning = imageIconWarning;
    this.textWarningContent = textWarningContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_top_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemTopWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failing view. If
    // image_icon_warning is absent, text_warning_content is never searched.
    missingId: {
      id = R.id.image_icon_warning;
      ImageView imageIconWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWarning == null) {
        break missingId;
      }

      id = R.id.text_warning_content;
      FontSizeTextView textWarningContent = ViewBindings.findChildViewById(rootView, id);
      if (textWarningContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout's root is that type. A different root type
      // raises ClassCastException here, after both children were found.
      return new QjLayoutItemTopWarningBinding((ConstraintLayout) rootView, imageIconWarning,
          textWarningContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {
}, new byte[] {
}).concat(missingId));
  }
}
