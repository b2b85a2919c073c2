/*
 * Treats a null collection the same as an empty one, without throwing.
 */
package unnamed;

import java.util.Collection;

/** Null-safe list checks. */
public final class ListHelper {
    private ListHelper() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
