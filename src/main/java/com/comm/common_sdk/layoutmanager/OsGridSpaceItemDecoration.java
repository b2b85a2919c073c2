/*
 * Splits horizontal spacing across mSpanCount columns so every column gives up the same total
 * width. Vertical spacing is added above every row except the first. All placement is based on the
 * item's adapter position.
 */
package com.comm.common_sdk.layoutmanager;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class OsGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;             //横向个数
    private int mColumnSpacing;        //横向间隔
    private int mRowSpacing;           //竖向间隔


    /**
     * The argument order is rowSpacing before columnSpacing, which is the reverse of the field
     * order above.
     */
    public OsGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;

    }

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);      //获取View 在整个表格中的位置索引
        int column = position % mSpanCount;                         //获取View 在一行中的第几个 索引

        // Example with mSpanCount 3 and mColumnSpacing 30. Column 0 gets left 0 and right 20;
        // column 1 gets 10 and 10; column 2 gets 20 and 0. Each column loses 20, and each gap
        // between neighbours adds up to 30. Integer division truncates when the spacing does not
        // divide evenly.
        outRect.left = column * mColumnSpacing / mSpanCount; //增加个left
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount; //使每列的左右偏移之和相同

        Log.e(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + column + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);

        // Positions 0 through mSpanCount-1 form the first row and get no top offset.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing; // item top
        }

    }
}
