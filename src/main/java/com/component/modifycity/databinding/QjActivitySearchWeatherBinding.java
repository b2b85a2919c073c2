/*
 * Gives typed references to four views of the qj_activity_search_weather layout, including a
 * ParentRecyclerView. The static inflate overloads and bind create or look up the binding through
 * ViewDataBinding with the default binding component. The generated subclass supplies the views to
 * the protected constructor. No binding variables are declared, so callers only read the fields.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.modifycity.R;

public abstract class QjActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ParentRecyclerView recyclerView;

  @NonNull
  public final ImageView rlTopLocationRoot;

  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final LinearLayout vSearch;

  /**
   * Arguments arrive in the subclass's bindings-array order, so reordering one side means
   * reordering the other.
   */
  protected QjActivitySearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParentRecyclerView recyclerView,
      ImageView rlTopLocationRoot,
      LinearLayout vRoot,
      LinearLayout vSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.vRoot = vRoot;
    this.vSearch = vSearch;
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivitySearchWeatherBinding bind(@NonNull View view) {
    return (QjActivitySearchWeatherBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_search_weather);
  }
}
