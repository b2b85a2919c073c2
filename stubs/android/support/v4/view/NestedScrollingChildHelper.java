// Stand-in for the old support library's NestedScrollingChildHelper (Google's repository only), which SmartRefreshLayout 2.0.5 uses; the AndroidX helper does the work.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
