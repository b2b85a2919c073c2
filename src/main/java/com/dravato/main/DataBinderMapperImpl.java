/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * framework. A static SparseIntArray turns each layout resource id into a local code from 1 to 6,
 * and getDataBinder switches on that code to build the matching binding once the root view's tag
 * passes a check against a decoded string. getLayoutId goes the other way, from a tag string to a
 * layout resource, through the nested LayoutIdLookup map. collectDependencies names further
 * mappers to consult for layouts this class does not own.
 */
package com.dravato.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravato.main.databinding.QjActivityAppwidgetSettingBindingImpl;
import com.dravato.main.databinding.QjActivityFlashBindingImpl;
import com.dravato.main.databinding.QjActivityFlashHotBindingImpl;
import com.dravato.main.databinding.QjActivityLauncherLayoutBindingImpl;
import com.dravato.main.databinding.QjActivityMasterBindingImpl;
import com.dravato.main.databinding.QjActivityMasterHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_QJACTIVITYAPPWIDGETSETTING = 1;

  private static final int LAYOUT_QJACTIVITYFLASH = 2;

  private static final int LAYOUT_QJACTIVITYFLASHHOT = 3;

  private static final int LAYOUT_QJACTIVITYLAUNCHERLAYOUT = 4;

  private static final int LAYOUT_QJACTIVITYMASTER = 5;

  private static final int LAYOUT_QJACTIVITYMASTERHOT = 6;

  /**
   * Filled once when the class is initialized, with one entry per local code; the capacity of 6
   * matches those entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appwidget_setting, LAYOUT_QJACTIVITYAPPWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_flash, LAYOUT_QJACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_flash_hot, LAYOUT_QJACTIVITYFLASHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_launcher_layout, LAYOUT_QJACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_master, LAYOUT_QJACTIVITYMASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_master_hot, LAYOUT_QJACTIVITYMASTERHOT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.qj_activity_flash yields 2, which selects the LAYOUT_QJACTIVITYFLASH
    // case; any resource not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated root view carries a tag, so a missing tag means the view was not inflated
      // from the expected layout, and the method throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYAPPWIDGETSETTING: {
          // The decoded string goes on the left of equals, so the call works for any tag object; a
          // tag that does not match throws, with the tag appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAppwidgetSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASH: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFlashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFLASHHOT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityFlashHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLAUNCHERLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityLauncherLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTER: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityMasterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYMASTERHOT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityMasterHotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same "not found" value the framework treats
    // as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry; only id 0 is stored in BrIdLookup.
    String tmpVal = BrIdLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload only checks that the first view has a tag; whether or not
    // the layout is known, it then returns null, because no case here builds a binding from
    // several views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class BrIdLookup {
    /**
     * Nested holder, so the table is built only when this class is first used.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Each put pairs a decoded tag string with a layout resource; if two decoded keys were equal,
     * the later put would replace the earlier one.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.dravato.main.R.layout.qj_activity_appwidget_setting);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.dravato.main.R.layout.qj_activity_flash);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.dravato.main.R.layout.qj_activity_flash_hot);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.dravato.main.R.layout.qj_activity_launcher_layout);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.dravato.main.R.layout.qj_activity_master);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.dravato.main.R.layout.qj_activity_master_hot);
    }
  }
}
