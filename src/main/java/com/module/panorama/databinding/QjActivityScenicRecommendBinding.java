/*
 * Abstract binding for the qj_activity_scenic_recommend layout, holding fourteen of its views as
 * final fields set once in the constructor. Callers get an instance from the static inflate
 * overloads, which inflate the layout through ViewDataBinding.inflateInternal, or from bind, which
 * wraps a view that is already inflated. Both use DataBindingUtil's default component unless one
 * is passed in. The concrete subclass finds the views and passes them in.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.panorama.R;

public abstract class QjActivityScenicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vFinish;

  /**
   * The page's sliding panel; ScrollLayout's expand and collapse move it between its two states.
   */
  @NonNull
  public final com.module.panorama.widget.scrolllayout.ScrollLayout scrollDownLayout;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.LinearLayout contentScrollLayout;

  @NonNull
  public final android.widget.RelativeLayout rlScrollContent;

  @NonNull
  public final android.widget.LinearLayout hintExtend;

  @NonNull
  public final android.widget.ImageView ivLookMore;

  @NonNull
  public final android.widget.TextView tvLookMore;

  @NonNull
  public final android.widget.RelativeLayout rlSearchParent;

  @NonNull
  public final android.widget.EditText etSearchContent;

  @NonNull
  public final android.widget.RelativeLayout rlSearchClear;

  @NonNull
  public final android.widget.RelativeLayout rlRecyclerViewParent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScenicRecommend;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResult;

  /**
   * Each view argument is stored as it is in the field of the same name. The subclass passes them
   * in the order of their slots 1 to 14 in its id table, so adding a view means changing both
   * lists together.
   */
  public QjActivityScenicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vFinish,
      com.module.panorama.widget.scrolllayout.ScrollLayout scrollDownLayout,
      android.widget.FrameLayout adContainer,
      android.widget.LinearLayout contentScrollLayout,
      android.widget.RelativeLayout rlScrollContent,
      android.widget.LinearLayout hintExtend,
      android.widget.ImageView ivLookMore,
      android.widget.TextView tvLookMore,
      android.widget.RelativeLayout rlSearchParent,
      android.widget.EditText etSearchContent,
      android.widget.RelativeLayout rlSearchClear,
      android.widget.RelativeLayout rlRecyclerViewParent,
      androidx.recyclerview.widget.RecyclerView rvScenicRecommend,
      androidx.recyclerview.widget.RecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vFinish = vFinish;
    this.scrollDownLayout = scrollDownLayout;
    this.adContainer = adContainer;
    this.contentScrollLayout = contentScrollLayout;
    this.rlScrollContent = rlScrollContent;
    this.hintExtend = hintExtend;
    this.ivLookMore = ivLookMore;
    this.tvLookMore = tvLookMore;
    this.rlSearchParent = rlSearchParent;
    this.etSearchContent = etSearchContent;
    this.rlSearchClear = rlSearchClear;
    this.rlRecyclerViewParent = rlRecyclerViewParent;
    this.rvScenicRecommend = rvScenicRecommend;
    this.rvSearchResult = rvSearchResult;
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params for the inflated root; a true attachToRoot also
    // adds the view to it.
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the XML root's layout_ attributes produce no layout params until
    // the caller adds the view to a parent.
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, null, false, component);
  }

  public static QjActivityScenicRecommendBinding bind(@NonNull View view) {
    // The layout id tells data binding which binding class to build for the view; the result is
    // cast to this type.
    return (QjActivityScenicRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_scenic_recommend);
  }
}
