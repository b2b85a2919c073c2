/*
 * Maps the module's qj_activity_voice layout to its binding class for the Data Binding runtime,
 * and names the mappers of two library modules it depends on. A static SparseIntArray turns the
 * resource layout id into the local constant 1, and getDataBinder switches on that constant. The
 * view's tag must be present and equal a decoded string before QjActivityVoiceBindingImpl is
 * built. Two nested tables answer the reverse lookups: one turns a BR id into a name, the other
 * turns a tag string into a layout id.
 */
package com.module.voicenew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicenew.databinding.QjActivityVoiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYVOICE = 1;

  /**
   * Sized for one entry. SparseIntArray.get returns 0 for an unknown key, and the getDataBinder
   * methods read that 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicenew.R.layout.qj_activity_voice, LAYOUT_QJACTIVITYVOICE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module gives 0 here, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // With no tag there is nothing to match, so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYVOICE: {
          // Only the exact decoded tag builds the binding. Any other tag throws, with the tag
          // appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityVoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For this layout, a present tag still leads to the
      // null return below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  /**
   * Reverse table from BR id to name. Only id 0 is filled, so convertBrIdToString returns null for
   * any other id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Maps one tag string to R.layout.qj_activity_voice, which getLayoutId returns.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.voicenew.R.layout.qj_activity_voice);
    }
  }
}
