// Stand-in for the old support library's NestedScrollingParentHelper (Google's repository only), which SmartRefreshLayout 2.0.5 uses; the AndroidX helper does the work.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
