/*
 * Finds the two setting-page views by id and hands them to the abstract binding, keeping one dirty
 * flag for rebind bookkeeping. Construction sets the flag and requests a rebind; executeBindings
 * only clears it, since nothing is bound.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.component.modifycity.R;


public class QjActivitySettingBindingImpl extends QjActivitySettingBinding {
  /**
   * Slot 0 is not read here, so the two views take slots 1 and 2 and mapBindings is asked for 3
   * entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.common_title_layout, 1);
    sViewsWithIds.put(R.id.settings, 2);
  }

  private long mDirtyFlags = 0x1L;

  public QjActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private QjActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.comm.widget.title.CommonTitleLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]);
    // The root's tag is cleared, then setRootTag records this binding on the root.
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
  }
}
