/*
 * Abstract data-binding base for the shopping page's layout. It exposes no views, and its only
 * inflate overload passes the caller's parent and attach flag through with the default component.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.shopping.R;

public abstract class QjActivityShoppingBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; the subclass calls it with zero local fields.
   */
  public QjActivityShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityShoppingBinding>inflateInternal(inflater, R.layout.qj_activity_shopping, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
