// Stand-in for the SmartRefreshLayout 1.x classic header (com.scwang.smartrefresh.layout.header), which no registry here serves; it is a header of the served 2.x layout kernel.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

/** The classic header for dark backgrounds: white text and dot. */
public class DarkClassicsHeader extends ClassicsHeader {
    public DarkClassicsHeader(Context context) {
        this(context, null);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTitleColorInt(0xFFFFFFFF);
        setDotColorInt(0xFFFFFFFF);
    }
}
