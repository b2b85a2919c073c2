/*
 * Binds the fragment's map view and three image views by id and sends clicks on the location and
 * refresh buttons to QjAqiMapFragment.onClick. unbind undoes this by nulling those fields and
 * detaching both click listeners.
 */
package com.dravato.weather.business.aqimap;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.TextureMapView;
import com.dravato.weather.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapFragment_ViewBinding implements Unbinder {
  public QjAqiMapFragment target;

  /**
   * Holds the location button so unbind can remove its click listener; view2 does the same for the
   * refresh button.
   */
  public View view;

  public View view2;

  @UiThread
  public QjAqiMapFragment_ViewBinding(final QjAqiMapFragment target, View source) {
    this.target = target;

    // One local is reused for both buttons; each is copied to its field before the variable is
    // reassigned.
    View view;
    target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.map_view, StringDecoder.decode(new byte[]{}, new byte[]{}), TextureMapView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAqiMapLocation = ViewFinder.castView(view, R.id.iv_aqi_map_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    this.view = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.ivAqiMapRefresh = ViewFinder.castView(view, R.id.iv_aqi_map_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    view2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mImageMapSigns = ViewFinder.findRequiredViewAsType(source, R.id.img_map_signs, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAqiMapFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.mapView = null;
    target.ivAqiMapLocation = null;
    target.ivAqiMapRefresh = null;
    target.mImageMapSigns = null;

    // Removing the listeners drops the buttons' references back to the fragment through the click
    // callbacks.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
