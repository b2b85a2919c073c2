/*
 * Keeps a bounded key-value cache on a LinkedHashMap in access order, with every method
 * synchronized because even get reorders the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds at most its size of entries; a new entry past that drops the least recently used one. */
public class SizedObjectCache<K, V> implements ObjectCache<K, V> {
    private final Map<K, V> entries;

    public SizedObjectCache(final int maxSize) {
        // With access order on, each get or put moves the key to the end, so the eldest entry is
        // the least recently used. With maxSize 2: put a, put b, get a, put c drops b.
        entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Override
    public synchronized V get(K key) {
        return entries.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public synchronized V remove(K key) {
        return entries.remove(key);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return entries.containsKey(key);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }
}
