/*
 * Declares the abstract data-binding type for the qj_fragment_luckdraw layout and exposes its
 * LinearLayout luckdrawWebviewLlyt. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. When no component is given, DataBindingUtil's
 * default component is used. The data-binding runtime creates the concrete subclass, which fills
 * the field.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.R;

public abstract class QjFragmentLuckdrawBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout luckdrawWebviewLlyt;

    public QjFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout luckdrawWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckdrawWebviewLlyt = luckdrawWebviewLlyt;
    }

    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal creates the binding registered for this layout id and returns it typed
        // as this class.
        return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, null, false, component);
    }

    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, so attaching is done by the inflater
        // rather than by a separate addView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, root, attachToRoot, component);
    }

    public static QjFragmentLuckdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjFragmentLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from qj_fragment_luckdraw; a view from
        // another layout gives a different binding type.
        return (QjFragmentLuckdrawBinding)bind(component, view, R.layout.qj_fragment_luckdraw);
    }
}
