/*
 * Abstract data-binding base for the panorama activity's layout; it declares no view fields and
 * only forwards its three constructor arguments to ViewDataBinding.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QjActivityPanoramaBinding extends ViewDataBinding {
  public QjActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
