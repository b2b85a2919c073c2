/*
 * Turns an inflated view into the data-binding class that matches its layout, for the six layouts
 * of this module. A layout resource id is mapped to a local code from 1 to 6, the root view's tag
 * is checked against the expected decoded string, and the matching binding implementation is
 * built. Layouts outside the table yield null, and collectDependencies lists two further mappers.
 * getLayoutId and convertBrIdToString answer reverse lookups from the two nested tables.
 */
package com.module.luckdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.luckdraw.databinding.QjActivityAnnouncementBindingImpl;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBindingImpl;
import com.module.luckdraw.databinding.QjActivityLuckdrawBindingImpl;
import com.module.luckdraw.databinding.QjActivityProductDetailBindingImpl;
import com.module.luckdraw.databinding.QjActivityRecordBindingImpl;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_QJACTIVITYANNOUNCEMENT = 1;

  private static final int LAYOUT_QJACTIVITYAPPRAISECENTER = 2;

  private static final int LAYOUT_QJACTIVITYLUCKDRAW = 3;

  private static final int LAYOUT_QJACTIVITYPRODUCTDETAIL = 4;

  private static final int LAYOUT_QJACTIVITYRECORD = 5;

  private static final int LAYOUT_QJFRAGMENTLUCKDRAW = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_announcement, LAYOUT_QJACTIVITYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_appraise_center, LAYOUT_QJACTIVITYAPPRAISECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_luckdraw, LAYOUT_QJACTIVITYLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_product_detail, LAYOUT_QJACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_record, LAYOUT_QJACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_fragment_luckdraw, LAYOUT_QJFRAGMENTLUCKDRAW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.qj_activity_record maps to 5 and selects the LAYOUT_QJACTIVITYRECORD
    // case, while any unlisted layout id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry a tag; a known layout with a null tag throws a RuntimeException
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITYANNOUNCEMENT: {
          // The tag must equal the decoded expected string. On a mismatch an
          // IllegalArgumentException is thrown with the tag appended, so a known layout never
          // falls through to null.
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYAPPRAISECENTER: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityAppraiseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLUCKDRAW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPRODUCTDETAIL: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYRECORD: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag);
        }
        case  LAYOUT_QJFRAGMENTLUCKDRAW: {
          if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new QjFragmentLuckdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + tag);
        }
      }
    }
    // Only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP reach this return.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null; no binding is built on
    // this path, so a non-null tag still ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown name.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // A name missing from layoutIdsByName also gives 0 instead of an unboxing failure.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single entry at 0.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These two mappers, one from the base adapters library and one from common_sdk, are returned
    // for layouts that this module's table does not cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    /**
     * Holds one entry, at key 0.
     */
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
  }

  public static class LayoutIdLookup {
    /**
     * Maps each of the six decoded layout names to one of this module's layout resource ids, and
     * getLayoutId reads from it.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(6);

    static {
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), com.module.luckdraw.R.layout.qj_activity_announcement);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), com.module.luckdraw.R.layout.qj_activity_appraise_center);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), com.module.luckdraw.R.layout.qj_activity_luckdraw);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), com.module.luckdraw.R.layout.qj_activity_product_detail);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), com.module.luckdraw.R.layout.qj_activity_record);
      layoutIdsByName.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), com.module.luckdraw.R.layout.qj_fragment_luckdraw);
    }
  }
}
