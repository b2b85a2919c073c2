/*
 * Adds a fixed gap of mSpace pixels on the right side of every RecyclerView item, which separates
 * items that are laid out horizontally.
 */
package com.module.core.pay;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int mSpace = 0;

    public QjSpaceItemDecoration(int pSpace) {
        mSpace = pSpace;

    }

    @Override
    public void getItemOffsets(@NonNull Rect rect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the right edge is set and the other edges stay at the zero that RecyclerView passes
        // in, so the last item also gets a trailing gap.
        rect.right = mSpace;
    }
}
