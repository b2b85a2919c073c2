/*
 * Slot numbers tie the id table to the constructor. mapBindings fills a twenty-eight-slot array,
 * with one slot per id plus the root at 0, and the private constructor casts slots 1 to 27 into
 * the base class's fields in order. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the only state; with nothing to bind, executeBindings just clears it.
 */
package com.module.redpacket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.widget.QjMyScrollView;

import com.module.redpacket.R;

/** The red packet page's binding: its views found by id; the layout binds no variables. */
public class QjActivityRedpacketBindingImpl extends QjActivityRedpacketBinding {

    /**
     * Null because the layout has no include tags to collect bindings from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot; a duplicate id would overwrite its earlier entry, since
     * SparseIntArray.put replaces the value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.common_title_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.cl_paid, 5);
        sViewsWithIds.put(R.id.iv_paid, 6);
        sViewsWithIds.put(R.id.cl_shopping_free, 7);
        sViewsWithIds.put(R.id.rv_shopping_free, 8);
        sViewsWithIds.put(R.id.cl_shopping, 9);
        sViewsWithIds.put(R.id.tv_count_down, 10);
        sViewsWithIds.put(R.id.rv_shopping, 11);
        sViewsWithIds.put(R.id.count, 12);
        sViewsWithIds.put(R.id.today_receive, 13);
        sViewsWithIds.put(R.id.remain_count, 14);
        sViewsWithIds.put(R.id.mine_packet_notice, 15);
        // The five packet views sit in consecutive slots 16 to 20, matching packetOne to
        // packetFive.
        sViewsWithIds.put(R.id.packet_one, 16);
        sViewsWithIds.put(R.id.packet_two, 17);
        sViewsWithIds.put(R.id.packet_three, 18);
        sViewsWithIds.put(R.id.packet_four, 19);
        sViewsWithIds.put(R.id.packet_five, 20);
        sViewsWithIds.put(R.id.mock_vip, 21);
        sViewsWithIds.put(R.id.nonvip_notice, 22);
        sViewsWithIds.put(R.id.exchange, 23);
        sViewsWithIds.put(R.id.regulation, 24);
        sViewsWithIds.put(R.id.kfc, 25);
        sViewsWithIds.put(R.id.no_data_layout, 26);
        sViewsWithIds.put(R.id.no_data_refresh, 27);
    }

    public QjActivityRedpacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the 27 ids in the table plus the root, which takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private QjActivityRedpacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the XML; a different class at an id throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (CommonTitleLayout) bindings[1],
                (QjMyScrollView) bindings[2],
                (LinearLayout) bindings[3],
                (View) bindings[4],
                (FrameLayout) bindings[5],
                (ImageView) bindings[6],
                (FrameLayout) bindings[7],
                (RecyclerView) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (RecyclerView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (QjPacketView) bindings[16],
                (QjPacketView) bindings[17],
                (QjPacketView) bindings[18],
                (QjPacketView) bindings[19],
                (QjPacketView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (LinearLayout) bindings[26],
                (TextView) bindings[27]);
        // Stores this binding on the root view, where the data binding library can find it again
        // from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules one rebind, which calls executeBindings and clears the
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled executeBindings runs, since only
            // invalidateAll sets the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, because the layout has no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never any changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits are set at first; the constructor's invalidateAll runs after this initializer
     * and lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
