/*
 * Assigns the seven view fields of a QjNewsVideoHolder from views found under a root view, and
 * nulls them on unbind so the holder drops its references to those views. The constructor runs on
 * the UI thread. unbind works once, and a second call throws.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.StringDecoder;

public class QjNewsVideoHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks for its null state.
     */
    public QjNewsVideoHolder target;

    @UiThread
    public QjNewsVideoHolder_ViewBinding(QjNewsVideoHolder target, View source) {
        this.target = target;
        // Each lookup takes the root view, a numeric id, a description string and the expected
        // class. The calls fill the same seven fields the holder declares with @BindView, and
        // tvGtime and ivDelete use the same ids as in the three-picture binding.
        target.videoRlyt = ViewFinder.findRequiredViewAsType(source, 2131297299, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
        target.videoImage = ViewFinder.findRequiredViewAsType(source, 2131297297, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.videoTitle = ViewFinder.findRequiredViewAsType(source, 2131297300, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.videoAuthor = ViewFinder.findRequiredViewAsType(source, 2131297296, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, 2131299652, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvTimes = ViewFinder.findRequiredViewAsType(source, 2131299759, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivDelete = ViewFinder.findRequiredViewAsType(source, 2131297403, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        QjNewsVideoHolder target = this.target;
        if (target != null) {
            // Clearing the reference first is what makes a repeated unbind reach the exception.
            this.target = null;
            target.videoRlyt = null;
            target.videoImage = null;
            target.videoTitle = null;
            target.videoAuthor = null;
            target.tvGtime = null;
            target.tvTimes = null;
            target.ivDelete = null;
            return;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
