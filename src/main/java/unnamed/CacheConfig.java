/*
 * Holds the limits and key material for a cache, with defaults of 2 MiB per entry, 50 MiB in
 * total, a 500 ms flush interval and a seven-day maximum age. Builder carries the same defaults
 * and build() copies its fields into a new CacheConfig.
 */
package unnamed;

public final class CacheConfig {
    public String key;
    public byte[] keyBytes;
    public String fileName;
    public String prefix = "";
    public long maxEntrySize = 2 * 1024 * 1024;
    public long maxTotalSize = 50 * 1024 * 1024;
    public long flushIntervalMillis = 500;
    public long maxAgeMillis = 7L * 24 * 60 * 60 * 1000;
    public byte[] valueBytes;

    public static final class Builder {

        public String key;
        public String fileName;
        public long maxEntrySize = 2 * 1024 * 1024;
        public long maxTotalSize = 50 * 1024 * 1024;
        public long maxAgeMillis = 7L * 24 * 60 * 60 * 1000;
        public byte[] keyBytes;
        public byte[] valueBytes;
        public String prefix = "";

        public final Builder maxAgeDays(long days) {
            // The product is computed in long arithmetic because days is a long, so large values
            // do not wrap at int range; for example, 3 days gives 3 × 86,400,000 = 259,200,000 ms.
            maxAgeMillis = days * 24 * 60 * 60 * 1000;
            return this;
        }

        public final CacheConfig build() {
            // Builder has no flushIntervalMillis field, so every built config keeps the 500 ms
            // default.
            CacheConfig config = new CacheConfig();
            config.key = key;
            config.fileName = fileName;
            config.maxEntrySize = maxEntrySize;
            config.maxTotalSize = maxTotalSize;
            config.maxAgeMillis = maxAgeMillis;
            config.keyBytes = keyBytes;
            config.valueBytes = valueBytes;
            config.prefix = prefix;
            return config;
        }

    }
}
