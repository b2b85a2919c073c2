/*
 * Spaces a two-column RecyclerView grid by layout position. Even positions get a 5dp right inset
 * and odd positions a 5dp left inset, giving a 10dp gap between columns, and every item gets a
 * 10dp bottom inset.
 */
package com.comm.common_sdk.glide;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils3;

public class GridNewsDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        //获取item的位置
        int position = parent.getChildLayoutPosition(view);
        // Even positions 0, 2, 4 are treated as the left column and odd positions 1, 3, 5 as the
        // right.
        if (position % 2 == 0) {
            //自定义偏移量
            outRect.set(0, 0, DensityUtils3.dpToPx(view.getContext(),5.0F), DensityUtils3.dpToPx(view.getContext(),10.0F));
        } else {
            //自定义偏移量
            outRect.set(DensityUtils3.dpToPx(view.getContext(),5.0F), 0, 0, DensityUtils3.dpToPx(view.getContext(),10.0F));
        }
    }
}
