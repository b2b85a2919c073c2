/*
 * Callbacks from a news list: raw scroll deltas, RecyclerView scroll-state changes and whether a
 * refresh succeeded.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Told when a news list scrolls. */
public interface NewsScrollListener {
    void onScroll(int dx, int dy);

    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

    void onRefresh(boolean success);
}
