/*
 * Holds a Disposable2 through a SoftReference, so this wrapper doesn't keep it strongly reachable.
 * Once the garbage collector clears it, dispose does nothing and isDisposed reports true.
 */
package unnamed

import java.lang.ref.SoftReference

class SoftDisposable(disposable: Disposable2) : DisposableHandle, Disposable2 {
    private var reference: SoftReference<Disposable2> = SoftReference(disposable)

    override fun dispose() {
        val d = reference.get()
        d?.dispose()
    }

    override fun hashCode(): Int {
        val obj = reference.get()
        // Follows the wrapped object's hash while it is reachable, then falls back to the identity
        // hash, so the value can change over time.
        var result: Int? = obj?.hashCode()
        if (result == null) {
            result = super.hashCode()
        }
        return result
    }

    override fun isDisposed(): Boolean {
        val obj = reference.get()
        // True only once the reference has been cleared; calling dispose on a live object doesn't
        // make this true.
        return obj == null
    }
}
