/*
 * Builds a popup holding a vertical list with one text row per video definition; the selected row
 * is yellow and the rest are white. A tapped row first dismisses the popup and then reports its
 * index to the listener. showTop measures the list and places it so that its bottom edge meets the
 * anchor's top edge on screen.
 */
package com.component.videoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/** A list of a video's definitions to pick from, shown above the button that opened it. */
public class VideoPopWindow extends PopupWindow {
    private final LinearLayout list;
    /**
     * May stay null; a tap then only dismisses the popup.
     */
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void OnClick(int position);
    }

    public VideoPopWindow(Context context, List<QSVideo> videos, int selectPosition) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        int pad = QjUtil.dp2px(context, 8);
        for (int i = 0; i < videos.size(); i++) {
            TextView item = new TextView(context);
            item.setText(videos.get(i).definition());
            // A selectPosition outside 0 to size-1 leaves every row white, and an empty video list
            // gives an empty popup.
            item.setTextColor(i == selectPosition ? Color.YELLOW : Color.WHITE);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            // Copied into a final local so that each click lambda keeps its own row index.
            final int position = i;
            item.setOnClickListener(v -> {
                dismiss();
                if (onItemListener != null) {
                    onItemListener.OnClick(position);
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a transparent background, so a touch outside the
        // list dismisses the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public void showTop(View anchor) {
        // The popup is not shown yet, so the list is measured with no size limit to learn its
        // height; for example an anchor whose top is at y 900 and a list 300 px tall place the
        // popup at y 600.
        list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - list.getMeasuredHeight());
    }
}
