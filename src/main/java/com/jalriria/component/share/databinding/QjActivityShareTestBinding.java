/*
 * Gives typed access to the two text views of qj_activity_share_test, set once by the constructor.
 * The inflate methods return the binding for that layout through ViewDataBinding.inflateInternal
 * with the default component.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalriria.component.share.R;

public abstract class QjActivityShareTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareTestOpen;

  @NonNull
  public final TextView shareWeatherOpen;

  /**
   * The parameter order matches slots 1 and 2 of the Impl's bindings array.
   */
  public QjActivityShareTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareTestOpen,
      TextView shareWeatherOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareTestOpen = shareTestOpen;
    this.shareWeatherOpen = shareWeatherOpen;
  }

  /**
   * Inflated without a parent, so the caller attaches the root, and its layout_ attributes are not
   * applied.
   */
  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjActivityShareTestBinding>inflateInternal(inflater, R.layout.qj_activity_share_test, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An attachToRoot of true adds the view to root.
   */
  @NonNull
  public static QjActivityShareTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityShareTestBinding>inflateInternal(inflater, R.layout.qj_activity_share_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
