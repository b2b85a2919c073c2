/*
 * Turns an inflated scenic-spot row of the search result list into typed fields for its tag
 * container, name and location. Both inflate overloads end in bind, which looks up each required
 * child in turn and stops at the first one absent. A built instance therefore holds non-null
 * views, and callers can fill the row straight from these fields.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.R;

import unnamed.StringDecoder;

public final class QjSearchResultListSceneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout llSearchResultSceneRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private QjSearchResultListSceneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout llSearchResultSceneRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.llSearchResultSceneRoot = llSearchResultSceneRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets addView below do any attaching, while a given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.qj_search_result_list_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchResultListSceneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break reports exactly the view that was
      // missing.
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // The root itself is this field, so llSearchResultSceneRoot and getRoot() return the same
      // RelativeLayout; it needs no lookup.
      RelativeLayout llSearchResultSceneRoot = (RelativeLayout) rootView;

      id = R.id.tv_scene_name;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      // This is the last required child; once it is found, the constructor below runs.
      id = R.id.tv_scenic_location;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      return new QjSearchResultListSceneItemBinding((RelativeLayout) rootView,
          llScenicTagsLayout, llSearchResultSceneRoot, tvSceneName, tvScenicLocation);
    }
    // Reached only after a failed lookup; the message is the decoded prefix followed by the
    // missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
