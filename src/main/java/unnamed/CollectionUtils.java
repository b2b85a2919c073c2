/*
 * Null counts as empty. isEmpty is true for null or for a collection with no elements, and
 * isNotEmpty is its negation.
 */
package unnamed;

import java.util.Collection;

/** Null-safe emptiness checks for collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
