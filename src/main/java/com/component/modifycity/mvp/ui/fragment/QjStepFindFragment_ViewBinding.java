/*
 * Binds the step-finder fragment's views by id into its fields and routes clicks on the back and
 * locate views to the fragment's onViewClicked. The constructor looks each view up in the inflated
 * source and keeps the two clickable views, so that unbind can later detach their listeners.
 * unbind must run only once: it clears the target's view fields and both listeners, and a second
 * call throws.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.flow.CommonFlowLayout;
import com.component.modifycity.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/** The ButterKnife views and clicks of {@link QjStepFindFragment}. */
public class QjStepFindFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks this binding as already cleared.
   */
  private QjStepFindFragment target;

  /**
   * Kept as a plain View so unbind can remove the listener that the constructor set on it.
   */
  private View locationView;

  private View backView;

  @UiThread
  public QjStepFindFragment_ViewBinding(final QjStepFindFragment target, View source) {
    this.target = target;

    target.tvStepFindTitle = ViewFinder.findRequiredViewAsType(source, R.id.step_find_title, "field 'tvStepFindTitle'", TextView.class);
    // Looked up once, then cast for the fragment's field and reused below for the click listener.
    backView = ViewFinder.findRequiredView(source, R.id.step_find_back, "field 'stepFindBack'");
    target.stepFindBack = ViewFinder.castView(backView, R.id.step_find_back, "field 'stepFindBack'", TextView.class);
    target.stepFindTitleRoot = ViewFinder.findRequiredViewAsType(source, R.id.step_find_title_root, "field 'stepFindTitleRoot'", LinearLayout.class);
    target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, "field 'cityRecycleView'", RecyclerView.class);
    target.cityFlowLayout = ViewFinder.findRequiredViewAsType(source, R.id.city_flow_layout, "field 'cityFlowLayout'", CommonFlowLayout.class);
    target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, "field 'tvLocationCityHint'", TextView.class);
    locationView = ViewFinder.findRequiredView(source, R.id.tv_click_location, "field 'tvClickLocation'");
    target.tvClickLocation = ViewFinder.castView(locationView, R.id.tv_click_location, "field 'tvClickLocation'", TextView.class);
    // One listener serves both views; the fragment tells them apart by the view it is passed.
    ClickListener click = new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    locationView.setOnClickListener(click);
    backView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjStepFindFragment target = this.target;
    // A second unbind finds target null and throws here, rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStepFindTitle = null;
    target.stepFindBack = null;
    target.stepFindTitleRoot = null;
    target.cityRecycleView = null;
    target.cityFlowLayout = null;
    target.tvLocationCityHint = null;
    target.tvClickLocation = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    locationView.setOnClickListener(null);
    locationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
