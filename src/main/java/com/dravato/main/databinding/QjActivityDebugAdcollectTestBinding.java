/*
 * Binds the qj_activity_debug_adcollect_test layout, a ConstraintLayout root holding a
 * RecyclerView, an EditText and two TextViews, to typed fields. Construction goes through bind,
 * either directly or via inflate, which inflates the layout and then calls bind. bind looks up the
 * four views in field order. It either builds the binding with all of them or throws a
 * NullPointerException naming the first one not found.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdcollectTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshConfigureTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  /**
   * Only bind calls this, after each argument has been checked, so no field is null.
   */
  private QjActivityDebugAdcollectTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshConfigureTv,
      @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshConfigureTv = refreshConfigureTv;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_activity_debug_adcollect_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if search_et is missing, recycler_view and refresh_configure_tv are found, the
    // break leaves id at R.id.search_et, and search_tv is never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_configure_tv;
      TextView refreshConfigureTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshConfigureTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new QjActivityDebugAdcollectTestBinding((ConstraintLayout) rootView, recyclerView,
          refreshConfigureTv, searchEt, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
