/*
 * Binds the ad-item layout, whose root is itself an AdRelativeLayoutContainer, to typed fields.
 * Both inflate overloads inflate the layout, optionally attach it to a parent, and then hand the
 * root to bind. bind casts the root, finds the view_default child, and returns a binding whose
 * rootView and commAdContainer point to the same container.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.module.livinindex.R;

import unnamed.StringDecoder;

public final class QjViewLifeHolderItemAdLayoutBinding implements ViewBinding {
  @NonNull
  private final AdRelativeLayoutContainer rootView;

  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  private QjViewLifeHolderItemAdLayoutBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    // Holds the same object as rootView, because bind passes the cast root in for both arguments.
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so that bind
    // always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.qj_view_life_holder_item_ad_layout, parent, false);
    // Callers that pass true must also supply a non-null parent, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeHolderItemAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the ad container; a root of any other type fails here with a
      // ClassCastException.
      AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

      id = R.id.view_default;
      View viewDefault = ViewBindings.findChildViewById(rootView, id);
      if (viewDefault == null) {
        break missingId;
      }

      return new QjViewLifeHolderItemAdLayoutBinding((AdRelativeLayoutContainer) rootView,
          commAdContainer, viewDefault);
    }
    // This line is reached only by the break, and id still holds the lookup that failed, so the
    // exception text ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
