/*
 * Gives typed references to the title layout and the settings container of qj_activity_setting.
 * The static inflate overloads and bind create or look up the binding with the default binding
 * component. The generated subclass passes both views to the protected constructor, and callers
 * only read the two fields.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.widget.title.CommonTitleLayout;
import com.component.modifycity.R;

public abstract class QjActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final FrameLayout settings;

  protected QjActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleLayout commonTitleLayout,
      FrameLayout settings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.settings = settings;
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated root its layout params, and attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<QjActivitySettingBinding>inflateInternal(inflater, R.layout.qj_activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySettingBinding bind(@NonNull View view) {
    return (QjActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_setting);
  }
}
