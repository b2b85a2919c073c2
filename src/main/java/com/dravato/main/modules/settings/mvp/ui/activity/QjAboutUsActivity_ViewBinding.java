/*
 * Connects a QjAboutUsActivity to views found under source: the constructor stores eight views in
 * the activity's fields and attaches click listeners to ten views, each forwarding to
 * target.onViewClicked. unbind undoes this, nulling the target, the activity's view fields and
 * every listener. It must run after the constructor and only once, since a second call finds
 * target null and throws.
 */
package com.dravato.main.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjAboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the already-unbound state.
   */
  public QjAboutUsActivity target;

  /**
   * Each clickable view is kept in a field named after its id so unbind can remove its listener
   * without looking the view up again.
   */
  public View view2131298996;

  public View view2131298974;

  public View view2131298968;

  public View view2131298964;

  public View view2131299294;

  public View view2131299293;

  public View view2131296713;

  public View view2131296714;

  public View view2131298978;

  public View view2131298994;

  @UiThread
  public QjAboutUsActivity_ViewBinding(final QjAboutUsActivity target, View source) {
    this.target = target;

    View view;
    target.mTextAppVersion = ViewFinder.findRequiredViewAsType(source, 2131299297, StringDecoder.decode(new byte[]{}
            , new byte[]{}), TextView.class);
    target.mWeChatTv = ViewFinder.findRequiredViewAsType(source, 2131299789, StringDecoder.decode(new byte[]{}
            , new byte[]{}), TextView.class);
    target.mViewDividerWeChat = ViewFinder.findRequiredView(source, 2131300159, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    // The mLlWeChat view is fetched once and used three ways: cast to LinearLayout for the
    // activity field, stored in view2131298996, and given a listener.
    view = ViewFinder.findRequiredView(source, 2131298996, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    target.mLlWeChat = ViewFinder.castView(view, 2131298996, StringDecoder.decode(new byte[]{}
            , new byte[]{}), LinearLayout.class);
    view2131298996 = view;
    // The listener hands over the clicked view itself, so onViewClicked can branch on its id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups set activity fields only and attach no listener.
    target.mTvPhone = ViewFinder.findRequiredViewAsType(source, 2131299498, StringDecoder.decode(new byte[]{}
            , new byte[]{}), TextView.class);
    target.mTvEmail = ViewFinder.findRequiredViewAsType(source, 2131299481, StringDecoder.decode(new byte[]{}
            , new byte[]{}), TextView.class);
    target.mTvWebAddress = ViewFinder.findRequiredViewAsType(source, 2131299788, StringDecoder.decode(new byte[]{}
            , new byte[]{}), TextView.class);
    target.txtSoure = ViewFinder.findRequiredViewAsType(source, 2131299807, StringDecoder.decode(new byte[]{}
            , new byte[]{}), TextView.class);
    // The remaining nine clickable views have no activity field, so they are looked up untyped and
    // kept only for their listeners.
    view = ViewFinder.findRequiredView(source, 2131298974, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131298974 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131298968, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131298968 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131298964, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131298964 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131299294, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131299294 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131299293, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131299293 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131296713, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131296713 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131296714, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131296714 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131298978, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131298978 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131298994, StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    view2131298994 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local so it can be cleared before the activity's fields are reset.
    QjAboutUsActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}
            , new byte[]{}));
    // Clearing target before anything else means a repeated unbind hits the check above and throws
    // instead of touching the views again.
    this.target = null;

    // Resets the same eight activity fields the constructor assigned.
    target.mTextAppVersion = null;
    target.mWeChatTv = null;
    target.mViewDividerWeChat = null;
    target.mLlWeChat = null;
    target.mTvPhone = null;
    target.mTvEmail = null;
    target.mTvWebAddress = null;
    target.txtSoure = null;

    // Listeners are removed in the order they were attached, and each call relies on the
    // constructor having stored that view.
    view2131298996.setOnClickListener(null);
    view2131298996 = null;
    view2131298974.setOnClickListener(null);
    view2131298974 = null;
    view2131298968.setOnClickListener(null);
    view2131298968 = null;
    view2131298964.setOnClickListener(null);
    view2131298964 = null;
    view2131299294.setOnClickListener(null);
    view2131299294 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131298978.setOnClickListener(null);
    view2131298978 = null;
    // After this last pair, no listener set by this class remains on the views.
    view2131298994.setOnClickListener(null);
    view2131298994 = null;
  }
}
