/*
 * Holds typed references to the views of the qj_surrounding_view layout: two title TextViews and a
 * RecyclerViewAtViewPager2 under a ConstraintLayout root. inflate builds the layout and hands it
 * to bind. bind finds each child by id and either builds the holder or throws, naming the first id
 * it could not find.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.module.surrounding.R;

import unnamed.StringDecoder;

public final class QjSurroundingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private QjSurroundingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle,
      @NonNull TextView nightTitle, @NonNull RecyclerViewAtViewPager2 recyclerview) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.nightTitle = nightTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_surrounding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSurroundingViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order dayTitle, nightTitle, recyclerview. The first null breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.nightTitle;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new QjSurroundingViewBinding((ConstraintLayout) rootView, dayTitle, nightTitle,
          recyclerview);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
