/*
 * Resolves data-binding classes for the two shopping layouts. A layout resource id is mapped to a
 * local constant, the root view's tag is checked, and the matching binding implementation is
 * built. Layouts this class does not own return null, which leaves them to the mappers listed by
 * collectDependencies. Static lookup tables also map tag strings to layout ids and binding ids to
 * names.
 */
package com.module.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.shopping.databinding.QjActivityShoppingBindingImpl;
import com.module.shopping.databinding.QjFragmentShoppingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_QJACTIVITYSHOPPING = 1;

  private static final int LAYOUT_QJFRAGMENTSHOPPING = 2;

  /**
   * Maps resource ids to the local constants 1 and 2. SparseIntArray returns 0 for an unknown id,
   * which is why 0 is not used as a constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.shopping.R.layout.qj_activity_shopping, LAYOUT_QJACTIVITYSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.shopping.R.layout.qj_fragment_shopping, LAYOUT_QJFRAGMENTSHOPPING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These dependency mappers are consulted for layouts outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout belongs to another module, so the method falls through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched, so the method throws instead of guessing. A
      // tag that does not equal the expected string throws IllegalArgumentException with the tag
      // appended.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYSHOPPING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTSHOPPING: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentShoppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not bound here. A null or empty array returns null at once, and after
    // the tag check every path returns null.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table; only id 0 is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.shopping.R.layout.qj_activity_shopping);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.shopping.R.layout.qj_fragment_shopping);
    }
  }
}
