/*
 * Connects an air-quality header holder to the views of its inflated layout. The constructor looks
 * up each view by resource id in the given source view and stores it in a field of the holder. It
 * also hooks seven clickable views to the holder's onViewClicked. unbind undoes this: it drops the
 * holder reference, nulls every view field on the holder and detaches the seven listeners. The
 * constructor needs a fully inflated source, and unbind may succeed only once per binding.
 */
package com.dravato.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.dravato.weather.R;
import com.dravato.weather.widget.QjFontTextView;
import com.dravato.weather.widget.chart.QjNewAirQualityProgressView;
import com.dravato.weather.widget.radius.QjRadiusTextView;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * Keeps the state that unbind needs; the holder itself only receives view references.
 */
public class QjAirQualityTopItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; unbind sets it to null, which is how a second unbind call is detected.
   */
  public QjAirQualityTopItemHolder target;

  /**
   * Kept here, next to the typed copy on the holder, so unbind can clear its click listener.
   */
  public View aqiQuestionView;

  /**
   * The six ll_value containers are never stored on the holder, so these fields are the only
   * handle for detaching their listeners later.
   */
  public View clickView0;

  public View clickView1;

  public View clickView2;

  public View clickView3;

  public View clickView4;

  public View clickView5;

  /**
   * Runs on the UI thread because it reads and changes views. Every lookup below uses the same
   * source view, so all ids must belong to the layout it was inflated from.
   */
  @UiThread
  public QjAirQualityTopItemHolder_ViewBinding(final QjAirQualityTopItemHolder target,
      View source) {
    this.target = target;

    // Each typed lookup finds the view by id and returns it as the requested class; the decoded
    // text is passed along for the finder's own use.
    target.tvAqiNumber = ViewFinder.findTypedView(source, R.id.tv_aqi_number, StringDecoder.decode(new byte[]{},new byte[]{}), QjFontTextView.class
        );
    target.tvKongqiGrade = ViewFinder.findTypedView(source, R.id.tv_kongqi_grade, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class
        );
    target.tvFabuTime = ViewFinder.findTypedView(source, R.id.tv_fabu_time, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class
        );
    target.mAirQualityProgressView = ViewFinder.findTypedView(source, R.id.airQualityProgressView, StringDecoder.decode(new byte[]{},new byte[]{}), QjNewAirQualityProgressView.class
        );
    target.llAqiDetail = ViewFinder.findTypedView(source, R.id.ll_aqi_detail, StringDecoder.decode(new byte[]{},new byte[]{}), ConstraintLayout.class
        );
    // Looked up untyped first so the same View object can be both cast into the holder's TextView
    // field and given a listener, without a second lookup.
    View view = ViewFinder.findView(source, R.id.aqie_question, StringDecoder.decode(new byte[]{},new byte[]{}));
    target.mAqiQuestion = ViewFinder.castView(view, R.id.aqie_question, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    aqiQuestionView = view;
    // The anonymous listener captures target, so it keeps the holder reachable from this view
    // until unbind removes it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners forward to this one handler and pass the clicked view, so one method
        // serves every clickable area.
        target.onViewClicked(v);
      }
    });
    target.mTextNoDataBottom = ViewFinder.findTypedView(source, R.id.text_noData_bottom, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class
        );
    target.mTextNoDataTop = ViewFinder.findTypedView(source, R.id.text_noData_top, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class
        );
    target.airPropose = ViewFinder.findTypedView(source, R.id.air_propose, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvValue0 = ViewFinder.findTypedView(source, R.id.tv_value0, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvValue1 = ViewFinder.findTypedView(source, R.id.tv_value1, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvValue2 = ViewFinder.findTypedView(source, R.id.tv_value2, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvValue3 = ViewFinder.findTypedView(source, R.id.tv_value3, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvValue4 = ViewFinder.findTypedView(source, R.id.tv_value4, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvValue5 = ViewFinder.findTypedView(source, R.id.tv_value5, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    // The six bottom value views pair by index with tvValue0 to tvValue5 above.
    target.viewBottomValue0 = ViewFinder.findTypedView(source, R.id.view_bottom_value0, StringDecoder.decode(new byte[]{},new byte[]{}), QjRadiusTextView.class
        );
    target.viewBottomValue1 = ViewFinder.findTypedView(source, R.id.view_bottom_value1, StringDecoder.decode(new byte[]{},new byte[]{}), QjRadiusTextView.class
        );
    target.viewBottomValue2 = ViewFinder.findTypedView(source, R.id.view_bottom_value2, StringDecoder.decode(new byte[]{},new byte[]{}), QjRadiusTextView.class
        );
    target.viewBottomValue3 = ViewFinder.findTypedView(source, R.id.view_bottom_value3, StringDecoder.decode(new byte[]{},new byte[]{}), QjRadiusTextView.class
        );
    target.viewBottomValue4 = ViewFinder.findTypedView(source, R.id.view_bottom_value4, StringDecoder.decode(new byte[]{},new byte[]{}), QjRadiusTextView.class
        );
    target.viewBottomValue5 = ViewFinder.findTypedView(source, R.id.view_bottom_value5, StringDecoder.decode(new byte[]{},new byte[]{}), QjRadiusTextView.class
        );
    // The ll_value containers are looked up only to take clicks; view is reused as a scratch
    // variable for each one.
    view = ViewFinder.findView(source, R.id.ll_value0, StringDecoder.decode(new byte[]{},new byte[]{}));
    clickView0 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_value1, StringDecoder.decode(new byte[]{},new byte[]{}));
    clickView1 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_value2, StringDecoder.decode(new byte[]{},new byte[]{}));
    clickView2 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_value3, StringDecoder.decode(new byte[]{},new byte[]{}));
    clickView3 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_value4, StringDecoder.decode(new byte[]{},new byte[]{}));
    clickView4 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.ll_value5, StringDecoder.decode(new byte[]{},new byte[]{}));
    clickView5 = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call this after the constructor and at most once. Any override must call it too, as CallSuper
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first while the holder stays reachable for
    // the nulling below.
    QjAirQualityTopItemHolder target = this.target;
    // A null target means this binding was already unbound, so a repeat call fails rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
    this.target = null;

    // Clearing the holder's fields lets the detached views be collected even if the holder lives
    // on.
    target.tvAqiNumber = null;
    target.tvKongqiGrade = null;
    target.tvFabuTime = null;
    target.mAirQualityProgressView = null;
    target.llAqiDetail = null;
    target.mAqiQuestion = null;
    target.mTextNoDataBottom = null;
    target.mTextNoDataTop = null;
    target.airPropose = null;
    target.tvValue0 = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.tvValue5 = null;
    target.viewBottomValue0 = null;
    target.viewBottomValue1 = null;
    target.viewBottomValue2 = null;
    target.viewBottomValue3 = null;
    target.viewBottomValue4 = null;
    target.viewBottomValue5 = null;

    // Removing each listener breaks the link from view back to holder held by the anonymous
    // classes. All seven fields are non-null here because the constructor assigned every one
    // before returning.
    aqiQuestionView.setOnClickListener(null);
    aqiQuestionView = null;
    clickView0.setOnClickListener(null);
    clickView0 = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
    clickView5.setOnClickListener(null);
    clickView5 = null;
  }
}
