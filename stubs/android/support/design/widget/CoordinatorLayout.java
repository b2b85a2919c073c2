// Stand-in for the old design support library's CoordinatorLayout (Google's repository only), which SmartRefreshLayout 2.0.5 tests views against; it is the AndroidX layout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
