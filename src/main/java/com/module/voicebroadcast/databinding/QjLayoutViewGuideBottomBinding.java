/*
 * Gives typed access to the single text view of the bottom guide layout. Instances come from
 * inflate, which hands the layout id and the default binding component to the data binding
 * library.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The bottom guide bar of the voice page (qj_layout_view_guide_bottom): its text. */
public abstract class QjLayoutViewGuideBottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView textGuide;

    /**
     * The base class records the component, root and observed field count before the text view is
     * stored.
     */
    protected QjLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textGuide = textGuide;
    }

    @NonNull
    public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the binding built for the newly inflated view; attachToRoot decides whether that
        // view is added to root.
        return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater,
                com.module.voicebroadcast.R.layout.qj_layout_view_guide_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
