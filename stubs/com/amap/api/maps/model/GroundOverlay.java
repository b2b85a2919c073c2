// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry here serves.
package com.amap.api.maps.model;

/** An image overlay on the map; nothing is drawn, so there is nothing to take down. */
public class GroundOverlay {
    public void remove() {
    }

    public void destroy() {
    }
}
