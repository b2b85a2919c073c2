/*
 * ButterKnife binding for QjHours24ItemHolderNew. The constructor looks up the five views by
 * resource id in source and stores them in the holder's public fields, and unbind clears them
 * again.
 */
package com.dravato.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolderNew_ViewBinding implements Unbinder {
    public QjHours24ItemHolderNew target;

    @UiThread
    public QjHours24ItemHolderNew_ViewBinding(QjHours24ItemHolderNew target, View source) {
        // Kept so that unbind clears the fields of the same holder it filled.
        this.target = target;

        target.rootView = ViewFinder.findRequiredView(source, 2131299018, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.timeView = ViewFinder.findRequiredViewAsType(source, 2131299303, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.icon = ViewFinder.findRequiredViewAsType(source, 2131297251, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.desc = ViewFinder.findRequiredViewAsType(source, 2131299365, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.temp = ViewFinder.findRequiredViewAsType(source, 2131299344, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjHours24ItemHolderNew target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Cleared before the fields, so the binding can be released only once.
        this.target = null;

        target.rootView = null;
        target.timeView = null;
        target.icon = null;
        target.desc = null;
        target.temp = null;
    }
}
