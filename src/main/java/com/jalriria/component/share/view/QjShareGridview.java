package com.jalriria.component.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The share dialog's grid of share targets: as tall as all its rows, so the dialog scrolls, not the grid. */
public class QjShareGridview extends GridView {
    public QjShareGridview(Context context) {
        super(context);
    }

    public QjShareGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QjShareGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
