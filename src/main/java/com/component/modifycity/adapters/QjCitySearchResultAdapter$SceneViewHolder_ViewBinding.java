/*
 * Attaches the scene row's four views (name, location line, clickable root and tag container) to
 * its holder's public fields on construction and clears them on unbind; the holder's setData
 * relies on all four being assigned before it runs.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjCitySearchResultAdapter$SceneViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.SceneViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$SceneViewHolder_ViewBinding(
      QjCitySearchResultAdapter.SceneViewHolder target, View source) {
    this.target = target;

    // Each lookup searches within source, the inflated scene item view, and casts to the named
    // widget type.
    target.sceneName = ViewFinder.findRequiredViewAsType(source, R.id.sceneName, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.scenicLocation = ViewFinder.findRequiredViewAsType(source, R.id.scenic_location, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.searchResultSceneRoot = ViewFinder.findRequiredViewAsType(source, R.id.search_result_scene_root, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.scenicTagsLayout = ViewFinder.findRequiredViewAsType(source, R.id.scenic_tags_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.SceneViewHolder target = this.target;
    // unbind may run once per binding: target is cleared right after this check, so a repeated
    // call ends in IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.sceneName = null;
    target.scenicLocation = null;
    target.searchResultSceneRoot = null;
    target.scenicTagsLayout = null;
  }
}
