/*
 * Maps this module's four data-binding layouts to their generated binding classes and back.
 * getDataBinder turns an R.layout id into a local constant from 1 to 4 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against a decoded expected string
 * and builds the matching binding. getLayoutId goes the other way, from a tag string to a layout
 * id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies
 * lists the two other mappers that are consulted alongside this one.
 */
package com.module.panorama;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.panorama.databinding.QjActivityPanoramaBindingImpl;
import com.module.panorama.databinding.QjActivityScenicRecommendBindingImpl;
import com.module.panorama.databinding.QjFragmentScenicCardBindingImpl;
import com.module.panorama.databinding.QjLayoutPanoramaPayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_QJACTIVITYPANORAMA = 1;

  private static final int LAYOUT_QJACTIVITYSCENICRECOMMEND = 2;

  private static final int LAYOUT_QJFRAGMENTSCENICCARD = 3;

  private static final int LAYOUT_QJLAYOUTPANORAMAPAY = 4;

  /**
   * Keyed by R.layout id, with one of the local constants above as the value; the capacity of 4
   * matches the four puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.panorama.R.layout.qj_activity_panorama, LAYOUT_QJACTIVITYPANORAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.panorama.R.layout.qj_activity_scenic_recommend, LAYOUT_QJACTIVITYSCENICRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.panorama.R.layout.qj_fragment_scenic_card, LAYOUT_QJFRAGMENTSCENICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.panorama.R.layout.qj_layout_panorama_pay, LAYOUT_QJLAYOUTPANORAMAPAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 fits the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single key registered in
    // InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, so get returns 0, the branch is skipped and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The match depends on the tag of the inflated root view, so an untagged view fails at once
      // instead of getting a wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYPANORAMA: {
          // equals is called on the decoded string, so a tag of another type or value falls
          // through to the exception, whose message appends the actual tag.
          if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityPanoramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYSCENICRECOMMEND: {
          if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityScenicRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTSCENICCARD: {
          if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentScenicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPANORAMAPAY: {
          if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjLayoutPanoramaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and unboxing that directly would throw
    // NullPointerException, so the null is mapped to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds four entries, one per layout; if two decoded keys were equal, the later put would
     * replace the earlier one.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), com.module.panorama.R.layout.qj_activity_panorama);
      sKeys.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), com.module.panorama.R.layout.qj_activity_scenic_recommend);
      sKeys.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), com.module.panorama.R.layout.qj_fragment_scenic_card);
      sKeys.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), com.module.panorama.R.layout.qj_layout_panorama_pay);
    }
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry at id 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }
  }
}
