// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.sdk.listener;

/** One native ad; the stand-in never produces one. */
public interface NativeResponse {
    int getPrice();
}
