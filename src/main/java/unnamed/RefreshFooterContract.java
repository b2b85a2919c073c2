/*
 * Adds setNoMoreData to BaseAdListener; RestrictTo limits callers to the library, its group and
 * subclasses, and implementers decide what the boolean result means.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface RefreshFooterContract extends BaseAdListener{
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
