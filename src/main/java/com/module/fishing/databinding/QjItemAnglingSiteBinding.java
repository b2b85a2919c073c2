/*
 * Inflates qj_item_angling_site and binds seven children of its ConstraintLayout root: an external
 * view, a logo image, a title row and four text views. bind looks them up one at a time in
 * declaration order. The first null result jumps to an error that names the missing id's resource;
 * otherwise every field is filled and non-null. Callers use the public fields directly after
 * inflate or bind.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.fishing.R;
import com.module.fishing.widget.QjExternalView;

import unnamed.StringDecoder;

public final class QjItemAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjExternalView externalView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout llyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtRight;

  private QjItemAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjExternalView externalView, @NonNull ImageView imglogo,
      @NonNull RelativeLayout llyTitle, @NonNull TextView title, @NonNull TextView tvMore,
      @NonNull TextView txtContext, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.externalView = externalView;
    this.imglogo = imglogo;
    this.llyTitle = llyTitle;
    this.title = title;
    this.tvMore = tvMore;
    this.txtContext = txtContext;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_angling_site, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: only the first absent child is named, and the
      // ones after it are not checked.
      id = R.id.externalView;
      QjExternalView externalView = ViewBindings.findChildViewById(rootView, id);
      if (externalView == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.lly_title;
      RelativeLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the ConstraintLayout library's R class. The
      // layout's title view must carry that id, or the lookup returns null and bind throws.
      id = androidx.constraintlayout.widget.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txt_context;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      // All seven children were found when this runs. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new QjItemAnglingSiteBinding((ConstraintLayout) rootView, externalView, imglogo,
          llyTitle, title, tvMore, txtContext, txtRight);
    }
    // Converts the failing id, whichever lookup broke out, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
