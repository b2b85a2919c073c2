/*
 * Concrete panorama binding with nothing to bind: it keeps no dirty flags, so invalidation and
 * rebinding do nothing and it never reports pending work.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QjActivityPanoramaBindingImpl extends QjActivityPanoramaBinding {
    public QjActivityPanoramaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the tag that data binding puts on an inflated root, so that setRootTag can store
        // this binding there for DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
