/*
 * Finds the four search-weather views by id, hands them to the abstract binding and keeps one
 * dirty flag. Construction marks the binding dirty and requests a rebind. executeBindings only
 * clears that flag, because there are no variables to apply.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.component.modifycity.R;


public class QjActivitySearchWeatherBindingImpl extends QjActivitySearchWeatherBinding {
  /**
   * Slot 0 is not read here, so the four views take slots 1 to 4 and mapBindings is asked for 5
   * entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.rlTopLocationRoot, 2);
    sViewsWithIds.put(R.id.v_root, 3);
    sViewsWithIds.put(R.id.v_search, 4);
  }

  private long mDirtyFlags = 0x1L;

  public QjActivitySearchWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private QjActivitySearchWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ParentRecyclerView must be the actual view type in the layout, or the cast throws at
    // construction.
    super(bindingComponent, root, 0
        , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]);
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
    // Every variable id is refused, so this always returns false.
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
