/*
 * Spaces the items of a grid RecyclerView. Each item's left and right insets split the column
 * spacing so that adjacent columns are separated by exactly columnSpacing, and items past the
 * first row get a top inset of rowSpacing.
 */
package com.module.video;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        // Example with spanCount 3 and columnSpacing 30: columns 0, 1 and 2 get left 0, 10, 20 and
        // right 20, 10, 0. Each gap between neighbours is 20+10 or 10+20, so 30, and the two outer
        // edges get 0. This assumes each item fills one span.
        int column = index % mSpanCount;

        // 计算item左右边距
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - ((column + 1) * mColumnSpacing / mSpanCount);

        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + index
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + column
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);

        // 判断不为第一行的item增加上边距
        if (index >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }

}
