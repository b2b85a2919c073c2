/*
 * Binds the search-result item layout to typed fields. The fields are a tag container, two
 * FontSizeTextView texts for the scene name and location, and the RelativeLayout root, which is
 * exposed a second time as rlSearchResultRoot. Both inflate overloads funnel into bind. bind
 * interleaves child lookups with a cast of the root and builds the binding only when all three
 * children exist.
 */
package com.module.panorama.databinding;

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
import com.module.panorama.R;

import unnamed.StringDecoder;

public final class QjItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout rlSearchResultRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private QjItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout rlSearchResultRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.rlSearchResultRoot = rlSearchResultRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the returned view is the item root. A true
    // attachToParent adds it to parent by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup is for the tags container, so id names ll_scenic_tags_layout if that lookup
    // fails.
    missingId: {
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // The root is cast between the lookups. A root that is not a RelativeLayout therefore throws
      // ClassCastException once the tags container is found, before the two text lookups run.
      // rlSearchResultRoot and getRoot return the same view.
      RelativeLayout rlSearchResultRoot = (RelativeLayout) rootView;

      id = R.id.tv_scene_name;
      // Both text fields are narrowed to FontSizeTextView at assignment, so a view with a matching
      // id but a different class throws ClassCastException rather than reporting a missing id.
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_location;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      return new QjItemSearchResultBinding((RelativeLayout) rootView, llScenicTagsLayout,
          rlSearchResultRoot, tvSceneName, tvScenicLocation);
    }
    // The id from the failed lookup is converted to its resource name and appended to the decoded
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
