/*
 * Resolves data-binding classes for this module's layouts so the androidx data-binding runtime can
 * build a binding from an inflated view. getDataBinder maps a global layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag and constructs
 * QjActivityRedpacketBindingImpl. getLayoutId and convertBrIdToString answer name lookups from the
 * two nested static tables. collectDependencies returns the library and common-sdk mappers this
 * one relies on.
 */
package com.module.redpacket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.redpacket.databinding.QjActivityRedpacketBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local code for the one mapped layout. It has to stay above zero, because SparseIntArray.get
     * returns 0 for any id it doesn't hold.
     */
    private static final int LAYOUT_QJACTIVITYREDPACKET = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_redpacket, LAYOUT_QJACTIVITYREDPACKET);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id outside this module comes back as 0, so the block is skipped and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag can't be matched to a layout variant, so it fails with a
            // RuntimeException instead of being bound.
            if(tag == null) {
                throw new RuntimeException(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_QJACTIVITYREDPACKET: {
                    // Only a tag equal to the decoded string builds the binding. Any other tag is
                    // appended to the IllegalArgumentException message.
                    if(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}).equals(tag)) {
                        return new QjActivityRedpacketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}) + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has a multi-root binding, so every path that doesn't throw returns null.
        // The tag of the first view is still checked when the layout is known.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown names both yield 0, the same value that marks an unknown id in the
        // lookup above.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNameToIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // brNames holds only key 0, so any other id returns null.
        String tmpVal = BrIdToNameMap.brNames.get(localId);
        return tmpVal;
    }

    public static class BrIdToNameMap {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static class LayoutNameToIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

        static {
            layoutIds.put(unnamed.StringDecoder.decode(new byte[] {}, new byte[] {}), com.module.redpacket.R.layout.qj_activity_redpacket);
        }
    }
}
