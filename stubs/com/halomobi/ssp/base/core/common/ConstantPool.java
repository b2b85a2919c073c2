// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp): initialises, never fills.
package com.halomobi.ssp.base.core.common;

public final class ConstantPool {
    private ConstantPool() {
    }

    /** The kind of a constant entry. */
    public interface a {
    }
}
