/*
 * Wraps the view tree of the qj_item_home_surrounding_city layout so callers can reach its child
 * views through typed fields. inflate builds the tree from that layout and passes it to bind. bind
 * looks up five child views by id and stores them with the RelativeLayout root in one object whose
 * fields are all final. Instances come only from inflate or bind, since the constructor is
 * private. If the tree lacks any of the five ids, bind throws a NullPointerException that carries
 * the name of the first missing id.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.weather.R;

import unnamed.StringDecoder;

public final class QjItemHomeSurroundingCityBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same RelativeLayout here and to the public
   * rootView field, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytSurrounding;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeSurroundingCityBinding(@NonNull RelativeLayout rootView_, @NonNull View bottom,
      @NonNull ConstraintLayout clytSurrounding, @NonNull FrameLayout container,
      @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.clytSurrounding = clytSurrounding;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters. Attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.qj_item_home_surrounding_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cly_tSurrounding;
      ConstraintLayout clytSurrounding = ViewBindings.findChildViewById(rootView, id);
      if (clytSurrounding == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs only after bottom, cly_tSurrounding and container are found. A root of
      // another type that lacks one of those ids therefore gets the missing-id exception, not a
      // ClassCastException.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zan_container;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // relativeRoot fills both the private root slot and the public rootView field.
      return new QjItemHomeSurroundingCityBinding(relativeRoot, bottom, clytSurrounding,
          container, relativeRoot, title, zanContainer);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into package:type/name
    // form; for example, a missing title yields a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
