/*
 * Holds the views of the qj_activity_share layout as typed fields for the share page: one final
 * field for each view with an id, filled once by the constructor from the generated
 * QjActivityShareBindingImpl. The two static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal with the default binding component and return the binding for
 * that layout, cast to this type.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.comm.widget.title.CommonTitleLayout;
import com.jalriria.component.share.R;

/**
 * Declares the views; the Impl subclass supplies the mapping and rebinding.
 */
public abstract class QjActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView shareAppContent;

  @NonNull
  public final TextView shareAppDesc;

  @NonNull
  public final FrameLayout shareCardview;

  @NonNull
  public final CommonTitleLayout shareCommonTitle;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final LinearLayout shareQqLlyt;

  @NonNull
  public final TextView shareWeatherAirquality;

  @NonNull
  public final TextView shareWeatherCityname;

  /**
   * A ConstraintLayout inside the page; the layout's root, also a ConstraintLayout, is kept
   * separately by the Impl and is not among these fields.
   */
  @NonNull
  public final ConstraintLayout shareWeatherClyt;

  @NonNull
  public final TextView shareWeatherDate;

  @NonNull
  public final TextView shareWeatherLocationTips;

  @NonNull
  public final FrameLayout shareWeatherRootview;

  @NonNull
  public final TextView shareWeatherSkycon;

  @NonNull
  public final TextView shareWeatherTemp;

  @NonNull
  public final TextView shareWeatherWind;

  @NonNull
  public final LinearLayout shareWxLlyt;

  @NonNull
  public final LinearLayout shareWxqLlyt;

  /**
   * The views arrive in the same order as the fields, and the Impl passes them in that order from
   * its bindings array, so changing one order without the other puts views into the wrong fields.
   */
  public QjActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shareAppContent,
      TextView shareAppDesc,
      FrameLayout shareCardview,
      CommonTitleLayout shareCommonTitle,
      ImageView shareImageview,
      LinearLayout shareQqLlyt,
      TextView shareWeatherAirquality,
      TextView shareWeatherCityname,
      ConstraintLayout shareWeatherClyt,
      TextView shareWeatherDate,
      TextView shareWeatherLocationTips,
      FrameLayout shareWeatherRootview,
      TextView shareWeatherSkycon,
      TextView shareWeatherTemp,
      TextView shareWeatherWind,
      LinearLayout shareWxLlyt,
      LinearLayout shareWxqLlyt) {
    // The base class keeps the root view and the binding component, and _localFieldCount sizes its
    // table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareAppContent = shareAppContent;
    this.shareAppDesc = shareAppDesc;
    this.shareCardview = shareCardview;
    this.shareCommonTitle = shareCommonTitle;
    this.shareImageview = shareImageview;
    this.shareQqLlyt = shareQqLlyt;
    this.shareWeatherAirquality = shareWeatherAirquality;
    this.shareWeatherCityname = shareWeatherCityname;
    this.shareWeatherClyt = shareWeatherClyt;
    this.shareWeatherDate = shareWeatherDate;
    this.shareWeatherLocationTips = shareWeatherLocationTips;
    this.shareWeatherRootview = shareWeatherRootview;
    this.shareWeatherSkycon = shareWeatherSkycon;
    this.shareWeatherTemp = shareWeatherTemp;
    this.shareWeatherWind = shareWeatherWind;
    this.shareWxLlyt = shareWxLlyt;
    this.shareWxqLlyt = shareWxqLlyt;
  }

  /**
   * With no parent, the layout's root is inflated unattached and its layout_ attributes are not
   * applied; the caller must attach the returned root itself.
   */
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjActivityShareBinding>inflateInternal(inflater, R.layout.qj_activity_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies the layout parameters.
   */
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityShareBinding>inflateInternal(inflater, R.layout.qj_activity_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
