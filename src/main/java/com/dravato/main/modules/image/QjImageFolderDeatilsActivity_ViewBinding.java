/*
 * Binds the detail activity's views by id and wires its clicks, carrying out what its @BindView
 * and @OnClick annotations declare. The constructor looks up each view in source, casts it to its
 * field's type and stores it on the target. The four clickable views are also kept here, with
 * listeners that forward to target.onClick. unbind reverses this: it clears the target fields,
 * detaches the listeners and drops the references. A second call throws IllegalStateException.
 */
package com.dravato.main.modules.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjImageFolderDeatilsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as already released.
     */
    public QjImageFolderDeatilsActivity target;
    /**
     * The clickable views are held so unbind can detach their listeners.
     */
    public View cancelView;
    public View lookView;
    public View originView;
    public View sendView;

    @UiThread
    public QjImageFolderDeatilsActivity_ViewBinding(QjImageFolderDeatilsActivity target, View source) {
        this.target = target;

        // Plain views are found and cast in one call. Clickable ones below take two steps, so the
        // raw View can also be kept for its listener.
        target.tvTitle = ViewFinder.findRequiredViewAsType(source,
                R.id.imagedetails_tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Reused for each clickable view in turn, and its value is copied into the matching field
        // before reassignment.
        View view;
        view = ViewFinder.findRequiredView(source,
                R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnCancel = ViewFinder.castView(view,
                R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.cancelView = view;
        // Each listener passes the clicked view to the single onClick, which branches on its id.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolBar = ViewFinder.findRequiredViewAsType(source,
                R.id.base_tool_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
        target.gv = ViewFinder.findRequiredViewAsType(source,
                R.id.imagedetails_gv, StringDecoder.decode(new byte[]{}, new byte[]{}), GridView.class);
        view = ViewFinder.findRequiredView(source,
                R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnLook = ViewFinder.castView(view,
                R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.lookView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = ViewFinder.findRequiredView(source,
                R.id.imagedetails_orgin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvOrigin = ViewFinder.castView(view,
                R.id.imagedetails_orgin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.originView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = ViewFinder.findRequiredView(source,
                R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnSend = ViewFinder.castView(view,
                R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.sendView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvImagenums = ViewFinder.findRequiredViewAsType(source,
                R.id.imagedetails_imagenum, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.flHaschooseimage = ViewFinder.findRequiredViewAsType(source,
                R.id.imagedetails_fl_hasimage, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.tvDissend = ViewFinder.findRequiredViewAsType(source,
                R.id.imagedetails_tv_dissend, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QjImageFolderDeatilsActivity target = this.target;
        // A second unbind reaches this point and throws.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Cleared first, so any later call fails the check above.
        this.target = null;

        target.tvTitle = null;
        target.btnCancel = null;
        target.toolBar = null;
        target.gv = null;
        target.btnLook = null;
        target.tvOrigin = null;
        target.btnSend = null;
        target.tvImagenums = null;
        target.flHaschooseimage = null;
        target.tvDissend = null;

        // Listeners are detached before the references are dropped, because these fields are the
        // only handle on the clicked views here.
        cancelView.setOnClickListener(null);
        cancelView = null;
        lookView.setOnClickListener(null);
        lookView = null;
        originView.setOnClickListener(null);
        originView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
