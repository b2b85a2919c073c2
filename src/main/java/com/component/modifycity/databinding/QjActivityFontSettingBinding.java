/*
 * Gives typed references to six views of the qj_activity_font_setting layout, plus two binding
 * variables: a view model and a boxed big-font choice. The setters are abstract; the generated
 * subclass stores each value and schedules a rebind, while the getters here just return what was
 * last stored. Creation goes through the static inflate overloads or bind, both using the default
 * binding component.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.component.modifycity.R;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;

public abstract class QjActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonSelectBig;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final ImageView fontSettingBack;

  @NonNull
  public final TextView fontSettingConfirm;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  /**
   * Null until setViewModel runs; on each rebind the subclass reads it to wire or clear the
   * confirm and back click handlers.
   */
  @Nullable
  protected QjFontSettingViewModel mViewModel;

  /**
   * Boxed so that null can mean no choice yet; while it is null, the subclass leaves both radio
   * buttons as they are.
   */
  @Nullable
  protected Boolean mCheckedBigFont;

  protected QjActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonSelectBig,
      RadioButton buttonSelectNormal,
      ImageView fontSettingBack,
      TextView fontSettingConfirm,
      ImageView imageFontSize,
      RadioGroup layoutButtonSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectBig = buttonSelectBig;
    this.buttonSelectNormal = buttonSelectNormal;
    this.fontSettingBack = fontSettingBack;
    this.fontSettingConfirm = fontSettingConfirm;
    this.imageFontSize = imageFontSize;
    this.layoutButtonSelect = layoutButtonSelect;
  }

  public abstract void setViewModel(@Nullable QjFontSettingViewModel viewModel);

  @Nullable
  public QjFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCheckedBigFont(@Nullable Boolean checkedBigFont);

  @Nullable
  public Boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityFontSettingBinding bind(@NonNull View view) {
    return (QjActivityFontSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_font_setting);
  }
}
