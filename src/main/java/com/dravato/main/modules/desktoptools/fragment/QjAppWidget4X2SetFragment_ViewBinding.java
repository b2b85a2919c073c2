/*
 * Binds the views of QjAppWidget4X2SetFragment to its ten @BindView fields by looking up each
 * required id in the inflated source. Clicks on deal_one, deal_two and add_widget_tv go to
 * onViewClicked, which handles them by view id. The constructor runs from ButterKnife.bind in
 * onViewCreated, before onActivityCreated uses these fields in initData and initListener. unbind()
 * nulls every bound field and detaches the three listeners, and it may run only once.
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

public class QjAppWidget4X2SetFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). The null is how a repeated unbind is detected.
   */
  public QjAppWidget4X2SetFragment target;

  /**
   * Keeps each clickable view, so its listener can be removed from the same instance in unbind().
   */
  public View viewDealOne;

  public View viewDealTwo;

  public View viewAddWidget;

  @UiThread
  public QjAppWidget4X2SetFragment_ViewBinding(final QjAppWidget4X2SetFragment target,
      View source) {
    this.target = target;

    target.ivShili01 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili_01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.ivShili02 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili_02, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.effectRl = ViewFinder.findRequiredViewAsType(source, R.id.effect_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.currentProgress = ViewFinder.findRequiredViewAsType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.seek_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
    target.contentLl = ViewFinder.findRequiredViewAsType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // Looking the view up once and then casting it means dealOne and viewDealOne are the same
    // object.
    View view = ViewFinder.findRequiredView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealOne = ViewFinder.castView(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewDealOne = view;
    // The listener forwards the click to onViewClicked, where the rapid-click check and the id
    // switch decide what happens.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.dealTwo = ViewFinder.castView(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewDealTwo = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The switch has no click binding here. Its change listener is attached later, in the
    // fragment's initListener.
    target.futureSwitch = ViewFinder.findRequiredViewAsType(source, R.id.future_switch, StringDecoder.decode(new byte[]{}, new byte[]{}), SwitchButton.class);
    view = ViewFinder.findRequiredView(source, R.id.add_widget_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.addWidgetTv = ViewFinder.castView(view, R.id.add_widget_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    viewAddWidget = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAppWidget4X2SetFragment target = this.target;
    // A null target means this binding was already unbound, so IllegalStateException is thrown.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // The target is cleared first, so a second call fails at the check above.
    this.target = null;

    target.ivShili01 = null;
    target.ivShili02 = null;
    target.effectRl = null;
    target.currentProgress = null;
    target.seekBar = null;
    target.contentLl = null;
    target.dealOne = null;
    target.dealTwo = null;
    target.futureSwitch = null;
    target.addWidgetTv = null;

    // The listeners capture target, so they are detached along with the stored views.
    viewDealOne.setOnClickListener(null);
    viewDealOne = null;
    viewDealTwo.setOnClickListener(null);
    viewDealTwo = null;
    viewAddWidget.setOnClickListener(null);
    viewAddWidget = null;
  }
}
