// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.base.b.a.a;

/** Told when a pending request is finished. */
public interface g {
    void onCompletion();
}
