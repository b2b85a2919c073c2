/*
 * Wires QjRankingShareActivity's image views to an inflated layout and routes clicks to its click
 * method. The constructor finds each required view in source, casts it and stores it in the
 * target. The four clickable views also get a listener and are kept in fields so unbind can detach
 * them. unbind clears target first, so it can run only once.
 */
package com.dravato.main.modules.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjRankingShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null.
     */
    public QjRankingShareActivity target;

    /**
     * This field and the three below it are kept only so unbind can remove their listeners.
     */
    public View qqView;
    public View wxView;
    public View pyyView;
    public View closeView;

    @UiThread
    public QjRankingShareActivity_ViewBinding(final QjRankingShareActivity target, View source) {
        this.target = target;

        View view;
        // The share picture is stored without a listener, so it is not kept among the clickable
        // views.
        target.ivSharePic = ViewFinder.findRequiredViewAsType(source, 2131297453, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        // Each clickable view is found once as a View, cast for the activity's field, and given a
        // listener on that same instance.
        view = ViewFinder.findRequiredView(source, 2131297430, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.qq = ViewFinder.castView(view, 2131297430, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        qqView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same target.click, so that method must tell the
                // views apart by id.
                target.click(v);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297467, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.wx = ViewFinder.castView(view, 2131297467, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        wxView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297429, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.pyy = ViewFinder.castView(view, 2131297429, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        pyyView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewFinder.findRequiredView(source, 2131297400, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.iv_close = ViewFinder.castView(view, 2131297400, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        closeView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjRankingShareActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.ivSharePic = null;
        target.qq = null;
        target.wx = null;
        target.pyy = null;
        target.iv_close = null;

        // Removing the listeners drops the anonymous ClickListeners that hold the target.
        qqView.setOnClickListener(null);
        qqView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        pyyView.setOnClickListener(null);
        pyyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
