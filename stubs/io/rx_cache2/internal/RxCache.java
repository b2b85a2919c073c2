// Stand-in for the RxCache library (io.rx_cache2), which no registry here serves.
package io.rx_cache2.internal;

import java.io.File;

/** A cache that keeps nothing: every request goes to its loader. */
public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {

        /** Without a cache there is no expired data to fall back on, so the setting changes nothing. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }

        public RxCache persistence(File cacheDirectory) {
            return new RxCache();
        }
    }
}
