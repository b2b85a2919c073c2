// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.base.utils;

public final class Base64 {
    private Base64() {
    }

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
