/*
 * Abstracts a keyed byte-array store that supports lookup, storage and clearing everything at
 * once.
 */
package unnamed;

public interface ByteStore {

    public abstract byte[] get(String key);

    public abstract void put(String key, byte[] b);

    public abstract void clear();

}
