/*
 * Resolves this module's four data-binding layouts to their generated binding classes.
 * getDataBinder turns the Android layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against an expected string before
 * it builds the binding. getLayoutId does the reverse step, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names. collectDependencies adds
 * the mappers of two other modules.
 */
package com.component.modifycity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.modifycity.databinding.QjActivityAddCity2BindingImpl;
import com.component.modifycity.databinding.QjActivityFontSettingBindingImpl;
import com.component.modifycity.databinding.QjActivitySearchWeatherBindingImpl;
import com.component.modifycity.databinding.QjActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_QJACTIVITYADDCITY2 = 1;

  private static final int LAYOUT_QJACTIVITYFONTSETTING = 2;

  private static final int LAYOUT_QJACTIVITYSEARCHWEATHER = 3;

  private static final int LAYOUT_QJACTIVITYSETTING = 4;

  /**
   * The keys are R.layout ids. SparseIntArray.get returns 0 for a missing key, so the local
   * constants start at 1 and a result of 0 means "not this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.component.modifycity.R.layout.qj_activity_add_city_2, LAYOUT_QJACTIVITYADDCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.component.modifycity.R.layout.qj_activity_font_setting, LAYOUT_QJACTIVITYFONTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.component.modifycity.R.layout.qj_activity_search_weather, LAYOUT_QJACTIVITYSEARCHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.component.modifycity.R.layout.qj_activity_setting, LAYOUT_QJACTIVITYSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. One belongs to the base adapters
    // library and one to com.comm.common_sdk.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qj_activity_setting maps to 4 and enters the switch. A layout from
    // another module maps to 0, skips the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so the method fails at
      // once instead of building the wrong binding.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYADDCITY2: {
          // The tag must equal the decoded expected string for this layout exactly. Any other tag
          // throws IllegalArgumentException, with the offending tag added to the message.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new QjActivityAddCity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFONTSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new QjActivityFontSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSEARCHWEATHER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new QjActivitySearchWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSETTING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new QjActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // This return is only reached for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP. Every
    // known layout either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Maps the BR ids 0 to 2 to their decoded names for convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each layout's tag string to its R.layout id for getLayoutId. Its four entries cover the
     * same layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.component.modifycity.R.layout.qj_activity_add_city_2);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.component.modifycity.R.layout.qj_activity_font_setting);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.component.modifycity.R.layout.qj_activity_search_weather);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.component.modifycity.R.layout.qj_activity_setting);
    }

    private InnerLayoutIdLookup() {}
  }
}
