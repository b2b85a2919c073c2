/*
 * Gives typed access to the views of the qj_activity_choose_main_new layout: a LinearLayout root
 * holding two TextViews, a ListView and a Toolbar. inflate builds the view tree and passes it to
 * bind, or bind can be called directly on a tree that is already inflated. bind finds each view
 * once, so later reads are plain field accesses. If a view is missing, construction ends with a
 * NullPointerException that names its resource.
 */
package com.dravato.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravato.main.R;

import unnamed.StringDecoder;

public final class QjActivityChooseMainNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView lv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  private QjActivityChooseMainNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ListView lv, @NonNull Toolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lv = lv;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityChooseMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityChooseMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // Attaching is then done by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_choose_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityChooseMainNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if tv_title is absent, the first three lookups succeed, id is left at
      // R.id.tv_title and the exception names that resource. The cast needs the root to be a
      // LinearLayout; any other root throws ClassCastException.
      return new QjActivityChooseMainNewBinding((LinearLayout) rootView, btnCancel, lv, toolBar,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
