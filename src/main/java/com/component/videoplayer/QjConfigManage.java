/*
 * Keeps one process-wide list of weakly held video views so that a single call can release every
 * player that is still alive. Adding a view first drops its old entry and any cleared ones.
 * Releasing empties the list before calling each view's release.
 */
package com.component.videoplayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The video views that hold a player, so that a page can let go of them all at once. */
public final class QjConfigManage {
    /**
     * Weak references keep this list from holding a view in memory; an entry whose view has been
     * collected reads null and is pruned by remove.
     */
    private static final List<WeakReference<QSVideoViewHelp>> VIEWS = new ArrayList<>();

    private QjConfigManage() {
    }

    static void add(QSVideoViewHelp view) {
        // Removing first keeps each view in the list at most once, however often it is added.
        remove(view);
        VIEWS.add(new WeakReference<>(view));
    }

    static void remove(QSVideoViewHelp view) {
        // Walks from the end so that removing index i never shifts the lower indices still to
        // visit; for example [A, cleared, B] with view A becomes [B].
        for (int i = VIEWS.size() - 1; i >= 0; i--) {
            QSVideoViewHelp v = VIEWS.get(i).get();
            if (v == null || v == view) {
                VIEWS.remove(i);
            }
        }
    }

    public static void releaseAll() {
        // Works on a copy and clears the shared list first, so a release that calls add or remove
        // does not change the list being looped over.
        List<WeakReference<QSVideoViewHelp>> views = new ArrayList<>(VIEWS);
        VIEWS.clear();
        for (WeakReference<QSVideoViewHelp> ref : views) {
            QSVideoViewHelp view = ref.get();
            if (view != null) {
                view.release();
            }
        }
    }
}
