/*
 * Supplies the data-binding framework with this module's lookup tables and with the other modules'
 * mappers it relies on. The binding-resource name table holds eleven entries, while the layout
 * lookup and the layout-name map are both created empty. So for this module getDataBinder returns
 * null in every case and getLayoutId yields 0 for every tag, and lookups are left to the mappers
 * returned by collectDependencies.
 */
package com.dravato.weather.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static class BrIds {
    /**
     * Maps binding-resource ids 0 to 10 to their names; it is filled once by the static block when
     * BrIds is first loaded and is read by convertBrIdToString.
     */
    public static final SparseArray<String> namesById = new SparseArray<>(11);

	static {
      namesById.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesById.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Created with no entries, so get returns its default of 0 for every layout id and the tag
   * checks in both getDataBinder overloads are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public static class LayoutIds {
    /**
     * Created empty, so getLayoutId finds no tag in it.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below, and the order of adding is the
    // order in which the list is handed back.
    ArrayList<DataBinderMapper> result = new ArrayList<>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    result.add(new com.component.modifycity.DataBinderMapperImpl());
    result.add(new com.jalriria.component.share.DataBinderMapperImpl());
    result.add(new com.module.core.user.DataBinderMapperImpl());
    result.add(new com.module.luckdraw.DataBinderMapperImpl());
    result.add(new com.module.panorama.DataBinderMapperImpl());
    result.add(new com.module.redpacket.DataBinderMapperImpl());
    result.add(new com.module.shopping.DataBinderMapperImpl());
    result.add(new com.module.surrounding.DataBinderMapperImpl());
    result.add(new com.module.video.DataBinderMapperImpl());
    result.add(new com.module.voicenew.DataBinderMapperImpl());
    result.add(new com.module.weatherlist.DataBinderMapperImpl());
    result.add(new com.dravato.main.DataBinderMapperImpl());
    result.add(new com.dravato.weather.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so only a positive value marks a layout this
    // mapper knows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view from a known layout must carry a tag to pick its binding, so a missing tag fails
        // at once instead of returning a wrong binding.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // Reached for every layout id not in the lookup, which tells the caller that this mapper has
    // no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to inspect, so the method returns null before
    // views[0] is indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // With several root views, only the first one's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this check keeps a null tag mapped to 0, the no-layout
    // value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    // Guards the unboxing, so a missing name gives 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 10.
    String tmpVal = BrIds.namesById.get(localId);
    return tmpVal;
  }
}
