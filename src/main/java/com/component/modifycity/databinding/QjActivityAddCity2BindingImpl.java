/*
 * Finds the add-city views by id, hands them to the abstract binding and keeps one dirty flag for
 * rebind bookkeeping. Construction maps the views, marks the binding dirty and requests a rebind.
 * executeBindings then only clears the flag, because this binding has no variables or observed
 * fields.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.component.modifycity.R;


public class QjActivityAddCity2BindingImpl extends QjActivityAddCity2Binding {
  /**
   * Maps each view id to a slot in the bindings array. Slot 0 is not read here, so the eight views
   * take slots 1 to 8 and mapBindings is asked for 9 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.add_city_back, 1);
    sViewsWithIds.put(R.id.et_search_city_content, 2);
    sViewsWithIds.put(R.id.ll_no_search_city_hint, 3);
    sViewsWithIds.put(R.id.rl_search_city_clear, 4);
    sViewsWithIds.put(R.id.rl_search_city_result, 5);
    sViewsWithIds.put(R.id.rl_search_city_result_layout, 6);
    sViewsWithIds.put(R.id.search_city_result_recycle, 7);
    sViewsWithIds.put(R.id.tv_search_city_hint, 8);
  }

  private long mDirtyFlags = 0x1L;

  public QjActivityAddCity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private QjActivityAddCity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]);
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
    // No variable id is accepted, so every call reports false.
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
