/*
 * Connects the font-setting views to the two binding variables. Either setter stores its value,
 * sets the single dirty bit and requests a rebind. executeBindings later clears the bit, applies
 * the big-font choice to the radio buttons and wires the confirm and back clicks to the view
 * model.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.component.modifycity.R;

import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;

public class QjActivityFontSettingBindingImpl extends QjActivityFontSettingBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is not read here, so the six views take slots 1 to 6 and mapBindings is asked for 7
    // entries.
    sViewsWithIds.put(R.id.button_select_big, 1);
    sViewsWithIds.put(R.id.button_select_normal, 2);
    sViewsWithIds.put(R.id.font_setting_back, 3);
    sViewsWithIds.put(R.id.font_setting_confirm, 4);
    sViewsWithIds.put(R.id.image_font_size, 5);
    sViewsWithIds.put(R.id.layout_button_select, 6);
  }

  private long mDirtyFlags = 0x1L;

  public QjActivityFontSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private QjActivityFontSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RadioGroup) bindings[6]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setViewModel(@Nullable QjFontSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Both setters share the one bit, so any change reruns all of executeBindings.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCheckedBigFont(@Nullable Boolean checkedBigFont) {
    this.mCheckedBigFont = checkedBigFont;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Read once into a local, so both click lambdas keep the view model that was current at this
    // rebind.
    QjFontSettingViewModel viewModel = mViewModel;
    // For example, true checks big and unchecks normal, false does the opposite, and null skips
    // both calls so the buttons keep their state.
    if (mCheckedBigFont != null) {
      buttonSelectBig.setChecked(mCheckedBigFont);
      buttonSelectNormal.setChecked(!mCheckedBigFont);
    }
    // A null view model sets null listeners, which removes any click handler set earlier.
    fontSettingConfirm.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirmClick());
    fontSettingBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onPageFinish());
  }
}
