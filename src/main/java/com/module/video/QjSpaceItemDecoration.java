/*
 * Gives each item of a RecyclerView a right inset of the space passed to the constructor and
 * leaves the other sides of outRect untouched.
 */
package com.module.video;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private int mSpace = 0;

    public QjSpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //每个item右侧的间距
        outRect.right = mSpace;
    }

}
