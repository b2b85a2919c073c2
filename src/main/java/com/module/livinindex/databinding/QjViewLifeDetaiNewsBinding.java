/*
 * Gives typed access to the views of the life-detail news layout, whose root is a LinearLayout.
 * inflate builds the layout and hands its root to bind. bind finds a FrameLayout container and a
 * title text view by id, reuses the root as rootLl, and throws a NullPointerException naming the
 * first id that is absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.livinindex.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFl;

  /**
   * Refers to the same view as getRoot(); bind sets it from the root, not by id.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvLifeNewsTitle;

  private QjViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout newsFl,
      @NonNull LinearLayout rootLl, @NonNull TextView tvLifeNewsTitle) {
    this.rootView = rootView;
    this.newsFl = newsFl;
    this.rootLl = rootLl;
    this.tvLifeNewsTitle = tvLifeNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and only attaches below, so parent may be null unless attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qj_view_life_detai_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id set to whichever lookup returned
    // null.
    missingId: {
      id = R.id.news_fl;
      FrameLayout newsFl = ViewBindings.findChildViewById(rootView, id);
      if (newsFl == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so id is unchanged and a non-LinearLayout root fails
      // here with ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_life_news_title;
      TextView tvLifeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNewsTitle == null) {
        break missingId;
      }

      return new QjViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFl, rootLl,
          tvLifeNewsTitle);
    }
    // Builds the message from the resource name of the id that failed, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
