/*
 * Wires a QjFeedBackActivity to its inflated layout. The constructor looks up each required child
 * view by id in source, casts it to the expected widget type and stores it in the activity's
 * fields. Clicks on the submit button and the back icon are routed to the activity's onClick.
 * Those two clickable views are also kept here so that unbind can detach their listeners. unbind
 * clears every field the constructor set and can run only once.
 */
package com.dravato.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class QjFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  public QjFeedBackActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor.
   */
  public View viewBtnSubmit;

  public View viewBackIv;

  @UiThread
  public QjFeedBackActivity_ViewBinding(QjFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editReason = ViewFinder.findRequiredViewAsType(source, R.id.et_reason, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    target.editInfo = ViewFinder.findRequiredViewAsType(source, R.id.et_info, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    // Looked up as a plain View first, because the same reference is needed both for the cast
    // field and for the click listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnSubmit = ViewFinder.castRequiredView(view, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gv = ViewFinder.findRequiredViewAsType(source, R.id.recycle_photo, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.tvNums = ViewFinder.findRequiredViewAsType(source, R.id.tv_nums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.back_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.backIv = ViewFinder.castRequiredView(view, R.id.back_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutQQGroup = ViewFinder.findRequiredViewAsType(source, R.id.layout_qq_group, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjFeedBackActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.btnSubmit = null;
    target.gv = null;
    target.tvNums = null;
    target.backIv = null;
    target.mLayoutQQGroup = null;

    // The anonymous listeners capture the target activity, so removing them stops these views from
    // keeping the activity reachable.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
