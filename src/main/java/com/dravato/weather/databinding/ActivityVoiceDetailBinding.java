/*
 * A data binding class for the activity_voice_detail layout that exposes its FrameLayout as
 * flMainContent. The two inflate methods and bind all use the library's default binding component
 * and the same layout id. The constructor is called by the data binding machinery, which passes in
 * the views it found in the layout, so callers use inflate or bind rather than building an
 * instance themselves.
 */
package com.dravato.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravato.weather.R;

/** The binding of the voice detail page's layout (activity_voice_detail): the frame the page's fragment goes in. */
public abstract class ActivityVoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMainContent;

  public ActivityVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMainContent = flMainContent;
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_voice_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoiceDetailBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere from the same layout, passing the layout id so the
    // library builds the matching binding, and casts the result to this type.
    return (ActivityVoiceDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_voice_detail);
  }
}
