package unnamed;

/** Values kept by key, as the framework's pages and its activity callbacks keep them. */
public interface ObjectCache<K, V> {
    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    void clear();
}
