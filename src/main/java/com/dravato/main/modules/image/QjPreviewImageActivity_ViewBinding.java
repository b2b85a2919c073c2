/*
 * Wires QjPreviewImageActivity's views and clicks to an inflated layout and undoes the wiring on
 * unbind. The constructor finds each required view in source, casts it and stores it in the
 * target's field. The choose and send views also get a listener that forwards to target.onClick,
 * and are kept here so unbind can detach them. unbind can run only once, since it clears target
 * first.
 */
package com.dravato.main.modules.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.R;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjPreviewImageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind sets it to null.
     */
    public QjPreviewImageActivity target;

    /**
     * Kept only so unbind can remove the listener; the same holds for chooseView.
     */
    public View sendView;
    public View chooseView;

    @UiThread
    public QjPreviewImageActivity_ViewBinding(final QjPreviewImageActivity target, View source) {
        this.target = target;

        View view;
        target.vp = ViewFinder.findRequiredViewAsType(source, 2131300193, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, 2131299762, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Clickable views are found once as a plain View, then cast for the field, so the listener
        // goes on the same instance the activity holds.
        view = ViewFinder.findRequiredView(source, 2131299601, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvChoose = ViewFinder.castView(view, 2131299601, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        chooseView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same onClick, which tells choose from send by v.getId().
                target.onClick(v);
            }
        });
        target.toolBar = ViewFinder.findRequiredViewAsType(source, 2131299416, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
        target.bottom = ViewFinder.findRequiredViewAsType(source, R.id.bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        view = ViewFinder.findRequiredView(source, 2131296595, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnSend = ViewFinder.castView(view, 2131296595, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        sendView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjPreviewImageActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.vp = null;
        target.tvTitle = null;
        target.tvChoose = null;
        target.toolBar = null;
        target.bottom = null;
        target.btnSend = null;

        // Removing the listeners drops the anonymous ClickListeners, which hold a reference to
        // target.
        chooseView.setOnClickListener(null);
        chooseView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
