/*
 * Wires the eight view fields of a QjNewsThreePicHolder to views found under a given root view,
 * and clears them again on unbind. The constructor must run on the UI thread and fills the
 * holder's fields in one pass. unbind reverses that pass and works only once per binding object.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjNewsThreePicHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public QjNewsThreePicHolder target;

    @UiThread
    public QjNewsThreePicHolder_ViewBinding(QjNewsThreePicHolder target, View source) {
        this.target = target;
        // Each lookup passes the root view, a numeric view id, a description string and the
        // expected class, and stores the result straight into the holder's public field, so these
        // assignments must match the field names and types declared in QjNewsThreePicHolder.
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, 2131299762, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvSourceTime = ViewFinder.findRequiredViewAsType(source, 2131299746, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.imgOne = ViewFinder.findRequiredViewAsType(source, 2131297274, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.imgTwo = ViewFinder.findRequiredViewAsType(source, 2131297278, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.imgThree = ViewFinder.findRequiredViewAsType(source, 2131297276, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, 2131299652, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivDelete = ViewFinder.findRequiredViewAsType(source, 2131297403, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.llItem = ViewFinder.findRequiredViewAsType(source, 2131298288, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        QjNewsThreePicHolder target = this.target;
        if (target != null) {
            // Clearing target before the fields is what sends a second unbind call to the
            // exception below.
            this.target = null;
            target.tvTitle = null;
            target.tvSourceTime = null;
            target.imgOne = null;
            target.imgTwo = null;
            target.imgThree = null;
            target.tvGtime = null;
            target.ivDelete = null;
            target.llItem = null;
            return;
        }
        // Reached when unbind is called on a binding that has already been unbound.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
