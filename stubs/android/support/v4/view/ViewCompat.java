// Stand-in for the old support library's ViewCompat, which SmartRefreshLayout 2.0.5 calls; the AndroidX ViewCompat answers.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
