/*
 * Binds the qj_socialize_share_menu_item layout: a LinearLayout root with a SocializeImageView and
 * a TextView, the image view type coming from the socialize shareboard library. inflate produces
 * the view tree, bind finds both children by id, and the private constructor stores them with the
 * root in final fields. A layout lacking either id makes bind throw instead of returning.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalriria.component.share.R;
import com.umeng.socialize.shareboard.SocializeImageView;

import unnamed.StringDecoder;

public final class QjSocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SocializeImageView socializeImageView;

  @NonNull
  public final TextView socializeTextView;

  private QjSocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater returns the item root itself. Any attach
    // happens afterwards and does not change what bind receives.
    View root = inflater.inflate(R.layout.qj_socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSocializeShareMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.socialize_imageView;
      // The lookup is generic, so a view with this id that is not a SocializeImageView fails with
      // ClassCastException at this assignment rather than breaking out.
      SocializeImageView socializeImageView = ViewBindings.findChildViewById(rootView, id);
      if (socializeImageView == null) {
        break missingId;
      }

      // id is updated before each lookup so the error path reports the view that is actually
      // missing. For example, it reports socialize_TextView when the image view was found.
      id = R.id.socialize_TextView;
      TextView socializeTextView = ViewBindings.findChildViewById(rootView, id);
      if (socializeTextView == null) {
        break missingId;
      }

      return new QjSocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
