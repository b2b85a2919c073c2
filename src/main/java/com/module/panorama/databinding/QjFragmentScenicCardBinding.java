/*
 * Abstract data-binding base for the scenic card fragment's layout; it exposes no views and only
 * forwards its constructor arguments to ViewDataBinding.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class QjFragmentScenicCardBinding extends ViewDataBinding {
  public QjFragmentScenicCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
