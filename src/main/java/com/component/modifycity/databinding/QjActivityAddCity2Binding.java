/*
 * Gives typed, final references to the eight views of the qj_activity_add_city_2 layout. The
 * static inflate overloads and bind create or look up the binding through ViewDataBinding with the
 * default binding component. The generated subclass then finds each view and passes it to the
 * protected constructor. This class declares no binding variables, so callers only read the view
 * fields.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.component.modifycity.R;

public abstract class QjActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addCityBack;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final LinearLayout llNoSearchCityHint;

  @NonNull
  public final ImageView rlSearchCityClear;

  @NonNull
  public final RelativeLayout rlSearchCityResult;

  @NonNull
  public final RelativeLayout rlSearchCityResultLayout;

  @NonNull
  public final RecyclerView searchCityResultRecycle;

  @NonNull
  public final TextView tvSearchCityHint;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, so changing the
   * order here means changing it there too. _localFieldCount is how many observable fields the
   * binding tracks.
   */
  protected QjActivityAddCity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCityBack,
      EditText etSearchCityContent,
      LinearLayout llNoSearchCityHint,
      ImageView rlSearchCityClear,
      RelativeLayout rlSearchCityResult,
      RelativeLayout rlSearchCityResultLayout,
      RecyclerView searchCityResultRecycle,
      TextView tvSearchCityHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCityBack = addCityBack;
    this.etSearchCityContent = etSearchCityContent;
    this.llNoSearchCityHint = llNoSearchCityHint;
    this.rlSearchCityClear = rlSearchCityClear;
    this.rlSearchCityResult = rlSearchCityResult;
    this.rlSearchCityResultLayout = rlSearchCityResultLayout;
    this.searchCityResultRecycle = searchCityResultRecycle;
    this.tvSearchCityHint = tvSearchCityHint;
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and is not attached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityAddCity2Binding bind(@NonNull View view) {
    return (QjActivityAddCity2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_add_city_2);
  }
}
