/*
 * Binds the add-city activity's views by id into its fields and wires a click handler on the
 * search-clear view. The one-argument constructor uses the window's decor view as the search root.
 * Every lookup runs in the two-argument constructor. unbind() later nulls those same fields and
 * detaches the click listener, so it must run once, after binding, and not again.
 */
package com.component.modifycity.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.R;

import unnamed.ViewFinder;
import unnamed.ClickListener;
import unnamed.StringDecoder;

public class QjAddCityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind(), which is how a second unbind()
   * call is detected.
   */
  private QjAddCityActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the search-clear view after the
   * target's own field has been nulled.
   */
  private View viewd38;

  @UiThread
  public QjAddCityActivity_ViewBinding(QjAddCityActivity target) {
    // Uses the whole window's decor view as the lookup root, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QjAddCityActivity_ViewBinding(final QjAddCityActivity target, View source) {
    this.target = target;

    // Each lookup resolves the view with the given id under source as the requested class and
    // stores it straight into the activity's field, so the activity can use these fields once the
    // constructor returns.
    target.fragmentContainer = ViewFinder.findRequiredViewAsType(source, R.id.fragment_container, StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
    target.backIv = ViewFinder.findRequiredViewAsType(source, R.id.back_iv, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.placeholderLlyt = ViewFinder.findRequiredViewAsType(source, R.id.placeholder_llyt, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
    View view;
    // The clear button is looked up as a plain View first, so the same instance can be cast for
    // the field, remembered in viewd38 and given a listener.
    view = ViewFinder.findRequiredView(source, R.id.search_city_clear, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.searchCityClear = ViewFinder.castView(view, R.id.search_city_clear, StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
    viewd38 = view;
    // Every click on the clear area is forwarded to the activity's onViewClicked with the clicked
    // view, so one handler can serve several ids by checking the view's id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearchCitySearchIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_search_city_search_icon, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.etSearchCityContent = ViewFinder.findRequiredViewAsType(source, R.id.et_search_city_content, StringDecoder.decode(new byte[] {}, new byte[] {}), EditText.class);
    target.searchResultRecycle = ViewFinder.findRequiredViewAsType(source, R.id.search_result_recycle, StringDecoder.decode(new byte[] {}, new byte[] {}), RecyclerView.class);
    target.searchCityResult = ViewFinder.findRequiredViewAsType(source, R.id.search_city_result, StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
    target.rlSearchCityResultLayout = ViewFinder.findRequiredViewAsType(source, R.id.rl_search_city_result_layout, StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
    target.noSearchCityHint = ViewFinder.findRequiredViewAsType(source, R.id.no_search_city_hint, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
    target.mAdContainer = ViewFinder.findRequiredViewAsType(source, R.id.ad_container, StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
    target.jkStatusView = ViewFinder.findRequiredViewAsType(source, R.id.jk_status_view, StringDecoder.decode(new byte[] {}, new byte[] {}), StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAddCityActivity target = this.target;
    // A second unbind() finds target already null and throws, so unbinding is strictly one-shot.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // Cleared before the fields so the binding no longer holds the activity even if a later step
    // fails.
    this.target = null;

    target.fragmentContainer = null;
    target.backIv = null;
    target.placeholderLlyt = null;
    target.searchCityClear = null;
    target.ivSearchCitySearchIcon = null;
    target.etSearchCityContent = null;
    target.searchResultRecycle = null;
    target.searchCityResult = null;
    target.rlSearchCityResultLayout = null;
    target.noSearchCityHint = null;
    target.mAdContainer = null;
    target.jkStatusView = null;

    // Removing the listener drops the anonymous class's hold on the activity; after this the
    // binding holds no view or activity references.
    viewd38.setOnClickListener(null);
    viewd38 = null;
  }
}
