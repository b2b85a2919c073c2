/*
 * Abstract binding for the red packet page, holding twenty-seven views as final fields assigned
 * once by a protected constructor that subclasses call. Callers obtain it through the two inflate
 * overloads, which use ViewDataBinding.inflateInternal with DataBindingUtil's default component
 * and the qj_activity_redpacket layout. There is no bind overload for a view that is already
 * inflated.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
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

/** The red packet page's layout (qj_activity_redpacket) and its views. */
public abstract class QjActivityRedpacketBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    @NonNull
    public final QjMyScrollView scrollView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final View space;

    @NonNull
    public final FrameLayout clPaid;

    @NonNull
    public final ImageView ivPaid;

    @NonNull
    public final FrameLayout clShoppingFree;

    /**
     * One of two RecyclerViews; this one comes from slot 8, and rvShopping comes from slot 11.
     */
    @NonNull
    public final RecyclerView rvShoppingFree;

    @NonNull
    public final LinearLayout clShopping;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final RecyclerView rvShopping;

    /**
     * count, todayReceive and remainCount are plain TextViews; this binding sets no text on them,
     * because the subclass binds no variables.
     */
    @NonNull
    public final TextView count;

    @NonNull
    public final TextView todayReceive;

    @NonNull
    public final TextView remainCount;

    @NonNull
    public final TextView minePacketNotice;

    /**
     * First of five QjPacketView fields, packetOne to packetFive, taken from slots 16 to 20 in
     * that order; the page has a fixed set of five packet views rather than a list.
     */
    @NonNull
    public final QjPacketView packetOne;

    @NonNull
    public final QjPacketView packetTwo;

    @NonNull
    public final QjPacketView packetThree;

    @NonNull
    public final QjPacketView packetFour;

    @NonNull
    public final QjPacketView packetFive;

    @NonNull
    public final TextView mockVip;

    @NonNull
    public final TextView nonvipNotice;

    @NonNull
    public final TextView exchange;

    @NonNull
    public final TextView regulation;

    @NonNull
    public final TextView kfc;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final TextView noDataRefresh;

    /**
     * Arguments are stored unchanged in field order, and the subclass passes slots 1 to 27 in that
     * same order. Inserting a view therefore means editing this list, the fields and the subclass
     * casts together.
     */
    protected QjActivityRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonTitleLayout commonTitleLayout, QjMyScrollView scrollView, LinearLayout content, View space, FrameLayout clPaid, ImageView ivPaid, FrameLayout clShoppingFree, RecyclerView rvShoppingFree, LinearLayout clShopping, TextView tvCountDown, RecyclerView rvShopping, TextView count, TextView todayReceive, TextView remainCount, TextView minePacketNotice, QjPacketView packetOne, QjPacketView packetTwo, QjPacketView packetThree, QjPacketView packetFour, QjPacketView packetFive, TextView mockVip, TextView nonvipNotice, TextView exchange, TextView regulation, TextView kfc, LinearLayout noDataLayout, TextView noDataRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleLayout = commonTitleLayout;
        this.scrollView = scrollView;
        this.content = content;
        this.space = space;
        this.clPaid = clPaid;
        this.ivPaid = ivPaid;
        this.clShoppingFree = clShoppingFree;
        this.rvShoppingFree = rvShoppingFree;
        this.clShopping = clShopping;
        this.tvCountDown = tvCountDown;
        this.rvShopping = rvShopping;
        this.count = count;
        this.todayReceive = todayReceive;
        this.remainCount = remainCount;
        this.minePacketNotice = minePacketNotice;
        this.packetOne = packetOne;
        this.packetTwo = packetTwo;
        this.packetThree = packetThree;
        this.packetFour = packetFour;
        this.packetFive = packetFive;
        this.mockVip = mockVip;
        this.nonvipNotice = nonvipNotice;
        this.exchange = exchange;
        this.regulation = regulation;
        this.kfc = kfc;
        this.noDataLayout = noDataLayout;
        this.noDataRefresh = noDataRefresh;
    }

    @NonNull
    public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no layout params
        // until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout params; a true attachToRoot also adds the layout to
        // it.
        return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
