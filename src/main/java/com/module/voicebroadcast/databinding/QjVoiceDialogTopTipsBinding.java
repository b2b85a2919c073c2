/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView, so callers get typed
 * fields instead of repeated view lookups. Both inflate overloads inflate the layout, attach it
 * only on request and then hand the root to bind, which finds the child and either builds the
 * immutable holder or throws.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.StringDecoder;

public final class QjVoiceDialogTopTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ConstraintLayout layoutContainer;

  private QjVoiceDialogTopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo, @NonNull ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    // layoutContainer is the same object as rootView, because bind passes the root for both.
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVoiceDialogTopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // parent. Attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(2131493819, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVoiceDialogTopTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = 2131297212;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      return new QjVoiceDialogTopTipsBinding((ConstraintLayout) rootView, iconLogo,
          layoutContainer);
    }
    // The resource name of the missing id is appended to the decoded message prefix, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
