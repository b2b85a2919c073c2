/*
 * Binds the 4x3 settings fragment's views by id in its constructor and undoes that in unbind.
 * Required views are looked up in the source view and assigned to the fragment's public fields.
 * The three clickable views are also kept in fields here. Each one gets a listener that forwards
 * to the fragment's onViewClicked, and unbind can remove those listeners later.
 */
package com.dravato.main.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravato.main.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget4X3SetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null to detect a second call.
   */
  public QjAppWidget4X3SetFragment target;

  /**
   * These three fields hold the deal_one, deal_two and add_widget_tv views, in that order, so
   * unbind can detach their click listeners.
   */
  public View view2131296790;

  public View view2131296791;

  public View view2131299568;

  @UiThread
  public QjAppWidget4X3SetFragment_ViewBinding(final QjAppWidget4X3SetFragment target, View source) {
    this.target = target;

    View view;
    target.ivShili01 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili_01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.ivShili02 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili_02, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.ivEffect = ViewFinder.findRequiredViewAsType(source, R.id.iv_effect, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.currentProgress = ViewFinder.findRequiredViewAsType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.seek_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
    target.contentLl = ViewFinder.findRequiredViewAsType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // The view is looked up as a plain View first and then cast, so the uncast reference can be
    // stored for unbind and given a listener.
    view = ViewFinder.findRequiredView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealOne = ViewFinder.castView(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    view2131296790 = view;
    // Sends the click into the fragment's onViewClicked, which applies its own debounce and
    // switches on the view id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealTwo = ViewFinder.castView(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // futureSwitch is bound here but gets no listener.
    target.futureSwitch = ViewFinder.findRequiredViewAsType(source, R.id.future_switch, StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
    view = ViewFinder.findRequiredView(source, R.id.add_widget_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.addWidgetTv = ViewFinder.castView(view, R.id.add_widget_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    view2131299568 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAppWidget4X3SetFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fragment's fields drops its references to the view hierarchy.
    target.ivShili01 = null;
    target.ivShili02 = null;
    target.ivEffect = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.futureSwitch = null;
    target.addWidgetTv = null;

    // Listeners are removed before the references are dropped; these fields are set only in the
    // constructor, so unbind has to follow it.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131299568.setOnClickListener(null);
    view2131299568 = null;
  }
}
