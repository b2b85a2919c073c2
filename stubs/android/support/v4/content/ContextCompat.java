// Stand-in for the old support library's ContextCompat, which SmartRefreshLayout 2.0.5 calls; the AndroidX ContextCompat answers.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
