/*
 * Binds the views of a current-location dialog: a RelativeLayout root holding a LinearLayout
 * container, a title, two QjFontTextView location texts, a no text and a yes button. inflate
 * creates the tree and passes it to bind, which resolves the six children in order. bind builds
 * the binding only when every child is found, and otherwise throws with the name of the first
 * missing id. The field named rootView is a child container, while getRoot returns rootRelative.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogCurrentLocationBinding implements ViewBinding {
  /**
   * The actual root view; bind fills it by casting the view it receives, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootRelative;

  @NonNull
  public final TextView no;

  /**
   * Despite its name, this is a child found by id, not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QjFontTextView textLocationCity;

  @NonNull
  public final QjFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private QjDialogCurrentLocationBinding(@NonNull RelativeLayout rootRelative, @NonNull TextView no,
      @NonNull LinearLayout rootView, @NonNull QjFontTextView textLocationCity,
      @NonNull QjFontTextView textLocationSecondArea, @NonNull TextView title, @NonNull Button yes) {
    this.rootRelative = rootRelative;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelative;
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the RelativeLayout itself; it is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131493453, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131298558;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = 2131299018;
      // Named rootView1 because the parameter already uses rootView; this is the child container
      // stored in the rootView field.
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = 2131299324;
      QjFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = 2131299325;
      QjFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      // The title id comes from the ConstraintLayout library's R class, so the layout's title text
      // must use that id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131300357;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The parameter is cast to RelativeLayout for the root, while rootView1 fills the rootView
      // field, so the two must not be swapped.
      return new QjDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootView1,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // id still holds the failed lookup, so its resource name tells which child of the dialog
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
