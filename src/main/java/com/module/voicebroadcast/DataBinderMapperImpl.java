/*
 * Maps layout resources of this module to their generated binding classes, so data binding can
 * build a ViewDataBinding for an inflated view. Two static tables are filled when the class loads:
 * one turns a layout resource id into a local code from 1 to 9, and one turns a tag string into an
 * int for getLayoutId. getDataBinder uses the local code to pick one of nine binding constructors,
 * after checking the view's tag against the expected string. BrIdNameLookup backs
 * convertBrIdToString, and collectDependencies hands the framework two more mappers to search.
 */
package com.module.voicebroadcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.voicebroadcast.databinding.QjActivityVoiceMainBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBindingImpl;
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBindingImpl;
import com.module.voicebroadcast.databinding.QjLayoutViewGuideBottomBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBindingImpl;
import com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Each instance has no fields of its own; all lookups go through static tables, so separate
 * instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // LAYOUT IDs
    private static final int LAYOUT_QJACTIVITYVOICEMAIN = 1;

    /**
     * Local codes run from 1 upward with no gaps, so 0 is free to mean "not one of ours" in the
     * lookup below.
     */
    private static final int LAYOUT_QJACTIVITYVOICEPLAYDETAIL = 2;

    private static final int LAYOUT_QJACTIVITYVOICESETTING = 3;

    private static final int LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM = 4;

    private static final int LAYOUT_QJVOICELAYOUTITEMREPEAT = 5;

    private static final int LAYOUT_QJVOICENEWSBIGIMAGE = 6;

    private static final int LAYOUT_QJVOICENEWSTEXT = 7;

    private static final int LAYOUT_QJVOICEREMINDSWITCH = 8;

    private static final int LAYOUT_QJVOICESWITCHTIMING = 9;

    /**
     * SparseIntArray.get returns 0 for a missing key, and no local code is 0, so a result of 0
     * means the layout id is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        // The key is the resource id the caller passes to getDataBinder, and the value is the
        // switch code, so adding a layout needs a new constant, a new put here and a new case
        // below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_activity_voice_main, LAYOUT_QJACTIVITYVOICEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_activity_voice_play_detail, LAYOUT_QJACTIVITYVOICEPLAYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_activity_voice_setting, LAYOUT_QJACTIVITYVOICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_layout_view_guide_bottom, LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_voice_layout_item_repeat, LAYOUT_QJVOICELAYOUTITEMREPEAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_voice_news_big_image, LAYOUT_QJVOICENEWSBIGIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_voice_news_text, LAYOUT_QJVOICENEWSTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_voice_remind_switch, LAYOUT_QJVOICEREMINDSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.voicebroadcast.R.layout.qj_voice_switch_timing, LAYOUT_QJVOICESWITCHTIMING);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, so callers may change it without touching this mapper.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        // The framework also asks these mappers for layouts that this one does not know.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.comm.common_sdk.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for an id that was never put, so any brId outside 0 to 9
        // gives null.
        return BrIdNameLookup.namesById.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id from another module is not a key here, so get returns 0 and the
        // method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once and used both for the null check and for every case's
            // comparison.
            Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root view has no tag cannot be matched, so this throws
                // rather than returning null.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The view tag must match the expected layout tag before the binding is created
            switch (localizedLayoutId) {
                case LAYOUT_QJACTIVITYVOICEMAIN:
                    // equals is called on the expected string, so a tag of any other type simply
                    // fails the test, and the exception message appends the tag's own text to help
                    // find the wrong view.
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    // Each case builds the binding class that belongs to its layout code; a
                    // mismatch between code and class here would bind the wrong fields.
                    return new QjActivityVoiceMainBindingImpl(component, view);
                case LAYOUT_QJACTIVITYVOICEPLAYDETAIL:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjActivityVoicePlayDetailBindingImpl(component, view);
                case LAYOUT_QJACTIVITYVOICESETTING:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjActivityVoiceSettingBindingImpl(component, view);
                case LAYOUT_QJLAYOUTVIEWGUIDEBOTTOM:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjLayoutViewGuideBottomBindingImpl(component, view);
                case LAYOUT_QJVOICELAYOUTITEMREPEAT:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjVoiceLayoutItemRepeatBindingImpl(component, view);
                case LAYOUT_QJVOICENEWSBIGIMAGE:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjVoiceNewsBigImageBindingImpl(component, view);
                case LAYOUT_QJVOICENEWSTEXT:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjVoiceNewsTextBindingImpl(component, view);
                case LAYOUT_QJVOICEREMINDSWITCH:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjVoiceRemindSwitchBindingImpl(component, view);
                case LAYOUT_QJVOICESWITCHTIMING:
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                    }
                    return new QjVoiceSwitchTimingBindingImpl(component, view);
                // Codes 1 to 9 all have cases, so this branch is reached only if a code is added
                // to the lookup without a case.
                default:
                    break;
            }
        }
        // Null means "not handled here", which lets the framework try the dependency mappers.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The same fallback value 0 is used for a null tag and for a tag that is not in the table.
        int defaultId = 0;
        if (tag == null) {
            return 0;
        }
        // A boxed Integer comes back so that a missing key (null) can be told apart from a stored
        // value.
        Integer layoutId = LayoutNameLookup.layoutIdsByName.get(tag);
        return layoutId != null ? layoutId.intValue() : defaultId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked; the check runs only when the array has elements
        // and the layout is one of the nine known codes.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every path that does not throw ends here, so this overload returns null for every input,
        // including a null or empty array.
        return null;
    }

    public static class BrIdNameLookup {

        /**
         * Holds ten entries, for ids 0 through 9, filled once when this nested class loads.
         */
        public static final SparseArray<String> namesById = new SparseArray<>(10);

        static {
            // The map key is the id given to convertBrIdToString, and the decoded string is the
            // name returned for it.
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
        }
    }

    public static class LayoutNameLookup {

        /**
         * Holds nine entries, one for each entry in INTERNAL_LAYOUT_ID_LOOKUP, filled once when
         * this nested class loads.
         */
        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(9);

        static {
            // HashMap keeps the last value for a repeated key, so two decoded strings that were
            // equal would leave only the later int.
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493396);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493397);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493398);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493699);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493820);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493821);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493822);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493825);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2131493826);
        }
    }
}
