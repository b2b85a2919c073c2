/*
 * Attaches the two views of a search-result area row to its holder's public fields when built, and
 * detaches them in unbind so the holder stops referencing the views.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.component.modifycity.R;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjCitySearchResultAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.AreaViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$AreaViewHolder_ViewBinding(
      QjCitySearchResultAdapter.AreaViewHolder target, View source) {
    this.target = target;

    // Both lookups search within source, the row's root view, so the item layout must hold both
    // ids.
    target.areaInfo = ViewFinder.findRequiredViewAsType(source, R.id.area_info, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.llCity = ViewFinder.findRequiredViewAsType(source, R.id.ll_city, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.AreaViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.areaInfo = null;
    target.llCity = null;
  }
}
