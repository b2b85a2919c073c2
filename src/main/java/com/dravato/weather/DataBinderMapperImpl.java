/*
 * Data binding mapper for this module: it turns a layout resource id and an inflated root view
 * into one of four generated binding classes, and answers reverse lookups from tag to layout id
 * and from BR id to name. getDataBinder maps the layout id to a local code from 1 to 4, checks the
 * root's tag and constructs the binding. Layouts it does not know yield null, and
 * collectDependencies names the mappers of other libraries.
 */
package com.dravato.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravato.weather.databinding.ActivityVoiceDetailBindingImpl;
import com.dravato.weather.databinding.QjActivityEverydayDetailBindingImpl;
import com.dravato.weather.databinding.QjFragmentWebviewBindingImpl;
import com.dravato.weather.databinding.QjWeatherFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYVOICEDETAIL = 1;

  private static final int LAYOUT_QJACTIVITYEVERYDAYDETAIL = 2;

  private static final int LAYOUT_QJFRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_QJWEATHERFRAGMENTLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravato.weather.R.layout.activity_voice_detail, LAYOUT_ACTIVITYVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravato.weather.R.layout.qj_activity_everyday_detail, LAYOUT_QJACTIVITYEVERYDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravato.weather.R.layout.qj_fragment_webview, LAYOUT_QJFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravato.weather.R.layout.qj_weather_fragment_layout, LAYOUT_QJWEATHERFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated bindings need the tag on the root view; a null tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVOICEDETAIL: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with the tag appended. The other three cases follow the same
          // pattern.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ActivityVoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYEVERYDAYDETAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityEverydayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTWEBVIEW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJWEATHERFRAGMENTLAYOUT: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjWeatherFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup, since every case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only a null tag on the first view is checked; every path then returns
    // null, so no multi-root binding is built here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags missing from InnerLayoutIdLookup both give 0, which also avoids unboxing
    // a null Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers from other libraries: the base adapters library, the common SDK and the voice
    // broadcast module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.module.voicebroadcast.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps BR ids 0 to 9 to their names for convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps four binding tags to layout resource ids for getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131492896);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493347);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493529);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493832);
    }
  }
}
