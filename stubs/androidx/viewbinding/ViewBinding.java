// Stand-in for the AndroidX view binding runtime (androidx.viewbinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class made from a layout that holds the layout's root view and its views with ids. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
