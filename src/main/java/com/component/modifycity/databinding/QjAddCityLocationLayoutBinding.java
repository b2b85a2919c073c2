/*
 * Binds a two-view layout under a LinearLayout root: a TextView and a MarqueeTextView. inflate
 * creates the tree and passes it to bind. bind returns the binding only when both children are
 * found, and otherwise throws naming the missing one.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;

import unnamed.StringDecoder;

public final class QjAddCityLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClickLocation;

  @NonNull
  public final MarqueeTextView tvLocationCityHint;

  private QjAddCityLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClickLocation, @NonNull MarqueeTextView tvLocationCityHint) {
    this.rootView = rootView;
    this.tvClickLocation = tvClickLocation;
    this.tvLocationCityHint = tvLocationCityHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout, and with no parent there are no container-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(2131493408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAddCityLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // 2131299603 is checked first, and if it is absent the hint view is never looked up.
      id = 2131299603;
      TextView tvClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLocation == null) {
        break missingId;
      }

      id = 2131299684;
      MarqueeTextView tvLocationCityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other type throws ClassCastException.
      return new QjAddCityLocationLayoutBinding((LinearLayout) rootView, tvClickLocation,
          tvLocationCityHint);
    }
    // Only reached after a break, with id naming the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},  new byte[]{}).concat(missingId));
  }
}
