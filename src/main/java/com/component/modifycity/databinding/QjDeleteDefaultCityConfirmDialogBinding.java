/*
 * Binds a confirmation dialog layout: a title, a tip text, a no text and a yes button under a
 * RelativeLayout root. inflate creates the tree and hands it to bind. bind finds all four by id
 * and throws naming the first id it cannot resolve.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjDeleteDefaultCityConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TsFontTextView title;

  @NonNull
  public final Button yes;

  private QjDeleteDefaultCityConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView no, @NonNull TextView textTips, @NonNull TsFontTextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.no = no;
    this.textTips = textTips;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDeleteDefaultCityConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493440, parent, false);
    // The root is added by hand after inflating, so the returned binding wraps the layout root
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDeleteDefaultCityConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go no, textTips, title, yes, and a missing early view stops the search before the
      // later ones.
      id = 2131298558;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = 2131299349;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // The title id comes from the constraint layout library's R class instead of a fixed number,
      // so its value is whatever that library assigns.
      id = R.id.title;
      TsFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131300357;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting requires the root to be a RelativeLayout.
      return new QjDeleteDefaultCityConfirmDialogBinding((RelativeLayout) rootView, no, textTips,
          title, yes);
    }
    // For example, if only yes is missing, id is 2131300357 and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},  new byte[]{}).concat(missingId));
  }
}
