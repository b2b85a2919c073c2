/*
 * Gives typed access to the views of the life-index tab activity layout, whose root is a
 * LinearLayout. Callers either inflate the layout, which then runs bind on the new root, or call
 * bind on a root they already hold. bind looks up each required child by id in a fixed order and
 * builds the binding only once all of them are found. The first missing view ends the lookups with
 * a NullPointerException naming that id. The root itself also serves as layoutContainer, so
 * getRoot and layoutContainer refer to the same view.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.livinindex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjActivityLifeIndexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MagicIndicator lifeIndicator;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  private QjActivityLifeIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull LinearLayout layoutContainer, @NonNull MagicIndicator lifeIndicator,
      @NonNull ParentRecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.layoutContainer = layoutContainer;
    this.lifeIndicator = lifeIndicator;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params; attaching is done
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_life_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed; if jk_status_view is absent, for example, id equals
    // R.id.jk_status_view and that resource name ends the message.
    missingId: {
      id = R.id.common_title_layout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jk_status_view;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // There is no lookup or id change here: the root is cast and reused, so a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.life_indicator;
      MagicIndicator lifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicator == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      return new QjActivityLifeIndexTabBinding((LinearLayout) rootView, commonTitleLayout,
          jkStatusView, layoutContainer, lifeIndicator, parentRecyclerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
