/*
 * Maps layout resource ids and tag strings to generated data-binding classes for two layouts of
 * this module, and names two other mappers that cover layouts from other modules. getDataBinder
 * turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, then builds the matching binding. getLayoutId and convertBrIdToString answer lookups
 * from the static tables in the nested classes.
 */
package com.jalriria.component.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalriria.component.share.databinding.QjActivityShareBindingImpl;
import com.jalriria.component.share.databinding.QjActivityShareTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not handled here".
   */
  private static final int LAYOUT_QJACTIVITYSHARE = 1;

  private static final int LAYOUT_QJACTIVITYSHARETEST = 2;

  /**
   * Keys are layout resource ids and values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriria.component.share.R.layout.qj_activity_share, LAYOUT_QJACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalriria.component.share.R.layout.qj_activity_share_test, LAYOUT_QJACTIVITYSHARETEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the base-adapters mapper and the common_sdk
    // mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids from other modules come back as 0, so the method skips to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry a tag, so a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYSHARE: {
          // The binding is built only when the tag equals the expected string; any other tag
          // throws, with the tag appended to the message.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSHARETEST: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityShareTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

    static {
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.jalriria.component.share.R.layout.qj_activity_share);
      layoutIds.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.jalriria.component.share.R.layout.qj_activity_share_test);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  // Maps binding resource ids to their names.
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Only id 0 has a name.
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked. A matching tag still reaches the final null, so the
      // outcome changes only when that tag is missing and the method throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }
}
