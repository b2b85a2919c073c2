/*
 * Binds the views of the qj_item_add_city_scene layout to typed fields, so callers do not have to
 * look them up again. Both inflate overloads create the layout and then hand the root to bind.
 * bind looks up the tags container and the two text views by id, and it throws on the first one
 * that is missing. The root RelativeLayout is held twice: as the private rootView that getRoot
 * returns, and as the public vAddCityRoot.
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

public final class QjItemAddCitySceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  @NonNull
  public final RelativeLayout vAddCityRoot;

  private QjItemAddCitySceneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull FontSizeTextView tvSceneName,
      @NonNull FontSizeTextView tvScenicLocation, @NonNull RelativeLayout vAddCityRoot) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
    this.vAddCityRoot = vAddCityRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_add_city_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAddCitySceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before it searches, so after a break id names the view that
    // was not found. For example, if only tv_scene_name is absent, the ll_scenic_tags_layout
    // lookup has already passed and the exception names tv_scene_name.
    missingId: {
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_scene_name;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_location;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      // The root is used as this field without a type check, so bind throws ClassCastException
      // when it receives a view that is not a RelativeLayout.
      RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

      return new QjItemAddCitySceneBinding((RelativeLayout) rootView, llScenicTagsLayout,
          tvSceneName, tvScenicLocation, vAddCityRoot);
    }
    // This line is reached only through a break, and the exception message ends with the full
    // resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
