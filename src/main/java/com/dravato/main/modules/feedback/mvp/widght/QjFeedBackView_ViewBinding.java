/*
 * Binds the feedback form's views to fields of a QjFeedBackView and routes clicks on the submit
 * button to the view's onClick, while unbind reverses all of it. The constructor must run before
 * unbind. Unbind may succeed only once, because it clears target and throws on any later call.
 */
package com.dravato.main.modules.feedback.mvp.widght;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dravato.main.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjFeedBackView_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the bound view; null after unbind, which is how a repeated unbind
     * is detected.
     */
    public QjFeedBackView target;
    /**
     * The raw submit button is kept separately so unbind can detach its click listener.
     */
    public View submitView;

    @UiThread
    public QjFeedBackView_ViewBinding(final QjFeedBackView qjFeedBackView, View view) {
        this.target = qjFeedBackView;
        qjFeedBackView.editReason = ViewFinder.findRequiredViewAsType(view, R.id.tv_reason, StringDecoder.xor(new byte[]{}, new byte[]{}), EditText.class);
        qjFeedBackView.editInfo = ViewFinder.findRequiredViewAsType(view, R.id.et_input_info, StringDecoder.xor(new byte[]{}, new byte[]{}), EditText.class);
        // The view is looked up untyped and then cast, because the untyped reference is also
        // needed for the listener and for submitView.
        View viewB = ViewFinder.findRequiredView(view, R.id.btn_submit, StringDecoder.xor(new byte[]{}, new byte[]{}));
        qjFeedBackView.btnSubmit = ViewFinder.castView(viewB, R.id.btn_submit, StringDecoder.xor(new byte[]{}, new byte[]{}), RelativeLayout.class);
        this.submitView = viewB;
        // The anonymous listener captures qjFeedBackView, so it keeps that view reachable until
        // unbind removes it.
        viewB.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                qjFeedBackView.onClick(view);
            }
        });
        qjFeedBackView.gv = ViewFinder.findRequiredViewAsType(view, R.id.gv, StringDecoder.xor(new byte[]{}, new byte[]{}), RecyclerView.class);
        qjFeedBackView.tvNums = ViewFinder.findRequiredViewAsType(view, R.id.tv_nums, StringDecoder.xor(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjFeedBackView qjFeedBackView = this.target;
        // A second unbind call lands here, since the first one set target to null.
        if (qjFeedBackView == null) {
            throw new IllegalStateException(StringDecoder.xor(new byte[]{}, new byte[]{}));
        }
        this.target = null;
        qjFeedBackView.editReason = null;
        qjFeedBackView.editInfo = null;
        qjFeedBackView.btnSubmit = null;
        qjFeedBackView.gv = null;
        qjFeedBackView.tvNums = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
