/*
 * Splits a string-keyed cache in two: keys that begin with the companion prefix live in a plain
 * HashMap with no eviction, and every other key goes to a SizedObjectCache built with the given
 * size. Each lookup, put and remove tests the prefix once and forwards to one store only, so
 * through this class a key is only ever held in one of them.
 */
package unnamed

import java.util.HashMap

// Keys starting with the prefix go to a plain map; all other keys go to the sized delegate cache.
class PrefixedCache<V>(size: Int) : ObjectCache<String, V> {
    @JvmField
    val delegate: ObjectCache<String, V> = SizedObjectCache(size)
    @JvmField
    val prefixedEntries: MutableMap<String, V> = HashMap()

    @Synchronized override fun containsKey(key: String): Boolean {
        return if (key.startsWith(prefix)) {
            this.prefixedEntries.containsKey(key)
        } else {
            this.delegate.containsKey(key)
        }
    }

    @Synchronized override fun get(key: String): V? {
        return if (key.startsWith(prefix)) {
            this.prefixedEntries[key]
        } else {
            this.delegate[key]
        }
    }

    override fun clear() {
        this.delegate.clear()
        this.prefixedEntries.clear()
    }

    /**
     * Returns whatever the chosen store's put returns; for prefixed keys that is the HashMap's
     * previous value, or null.
     */
    @Synchronized override fun put(key: String, value: V): V? {
        return if (key.startsWith(prefix)) {
            this.prefixedEntries.put(key, value)
        } else {
            this.delegate.put(key, value)
        }
    }

    @Synchronized override fun remove(key: String): V? {
        return if (key.startsWith(prefix)) {
            this.prefixedEntries.remove(key)
        } else {
            this.delegate.remove(key)
        }
    }

    companion object {
        @JvmField
        val prefix: String = rx1.a(byteArrayOf(), byteArrayOf())

        /**
         * Checks the key with Preconditions.requireNonNull, then returns a computed string
         * followed by the key.
         */
        @JvmStatic
        fun prefixKey(key: String): String {
            Preconditions.requireNonNull(key, rx1.a(byteArrayOf(), byteArrayOf()))
            return rx1.a(byteArrayOf(), byteArrayOf()) + key
        }
    }
}
