/*
 * Shows a dropdown popup with one tappable text chip per string in a list, laid out in a flow
 * layout, and marks the chip at the given index. Tapping a chip reports its text and list index to
 * the listener and then closes the popup. The constructor inflates the content, binds the views
 * and builds every chip at once, so the list, index and listener are fixed for the popup's life.
 * Show and dismiss slide the content vertically by the top container's height. setShowPopupWindow
 * either places the popup at a fixed vertical offset or anchors it under a view.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.flow.CommonFlowLayout;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AnimationBuilder;
import unnamed.AnimationFactory;
import unnamed.DensityUtils3;
import unnamed.OnSelectItemListener;

public class SelectPopup extends BasePopupWindow {

    /**
     * Receives chip taps; it may be null, in which case a tap only closes the popup.
     */
    private final OnSelectItemListener mItemListener;
    public CommonFlowLayout flowLayout;
    public FrameLayout flyTop;
    private final List<String> mPlaces;
    private final int mCurrentPos;
    private final Context mContext;
    /**
     * Extra vertical gap below the anchor; it stays 0 with the four-argument constructor, which
     * makes setShowPopupWindow anchor to the view instead.
     */
    private int mTop;

    public SelectPopup(Context context, List<String> mPlaces, int mCurrentPos, OnSelectItemListener mItemListener) {
        super(context);
        this.mPlaces = mPlaces;
        this.mCurrentPos = mCurrentPos;
        this.mContext = context;
        this.mItemListener = mItemListener;
        initData();
    }


    public SelectPopup(Context context, List<String> mPlaces, int mCurrentPos, OnSelectItemListener mItemListener, int top) {
        super(context);
        this.mPlaces = mPlaces;
        this.mCurrentPos = mCurrentPos;
        this.mContext = context;
        this.mTop = top;
        this.mItemListener = mItemListener;
        initData();
    }

    private void initData() {
        View v = createPopupById(2131494006);
        // Must run before the loop, because the loop adds chips to flowLayout, which initView
        // assigns.
        initView(v);
        setContentView(v);
        for (int i = 0; i < mPlaces.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(2131494004, null, false);
            itemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
            TextView textView = itemView.findViewById(2131299757);
            String title = mPlaces.get(i);
            textView.setText(title);
            // A null or empty title is inflated and styled but never added, yet position stays the
            // index in mPlaces; for ["A", "", "B"], tapping B reports position 2.
            if (!TextUtils.isEmpty(title)) {
                flowLayout.addView(itemView);
            }
            final int position = i;
            // Highlight the currently selected item
            if (i == mCurrentPos) {
                textView.setTextColor(mContext.getResources().getColor(2131099717));
                textView.setBackgroundResource(2131230885);
            } else {
                textView.setTextColor(mContext.getResources().getColor(2131099745));
                textView.setBackgroundResource(2131230884);
            }
            // The title travels on the view's tag, so the click handler reads it back from the
            // clicked view rather than from the list.
            textView.setTag(title);
            textView.setOnClickListener(v1 -> {
                Tracker.onClick(v1);
                String getTag = (String) v1.getTag();
                if (mItemListener != null) {
                    mItemListener.onItemSelect(getTag, position);
                }
                // Dismisses whether or not a listener is set, so a tap always closes the popup.
                dismiss();
            });
        }
    }

    private void initView(View v) {
        flyTop = v.findViewById(2131297000);
        flowLayout = v.findViewById(R.id.custom);
        // Tapping this view closes the popup without notifying the listener.
        v.findViewById(2131297215).setOnClickListener(v1 -> {
            Tracker.onClick(v1);
            dismiss();
        });
    }


    @Override
    public Animation onCreateDismissAnimation() {
        // Slides the content up by flyTop's height, read when the animation is built; if flyTop
        // has no height yet, the distance is 0.
        return AnimationFactory.create().withConfig(new AnimationBuilder()
                .fromY(0)
                .toY(-flyTop.getHeight()))
                .toDismiss();
    }


    @Override
    public Animation onCreateShowAnimation() {
        // Mirrors the dismiss animation: starts one flyTop height above and ends at the laid-out
        // position.
        return AnimationFactory.create().withConfig(new AnimationBuilder()
                .fromY(-flyTop.getHeight())
                .toY(0))
                .toShow();
    }

    public void setShowPopupWindow(View view) {
        // With a nonzero mTop the popup goes at an absolute y of the anchor's screen top plus the
        // converted mTop plus the anchor height; an anchor at 200 px that is 100 px tall, with
        // mTop converting to 30 px, gives y = 330.
        if (mTop != 0) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            showPopupWindow(0, location[1] + DensityUtils3.dpToPx(mContext, mTop) + view.getHeight());
        } else {
            showPopupWindow(view);
        }
        setAlignBackground(true);
    }

}
