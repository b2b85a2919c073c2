// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry here serves.
package com.amap.api.maps.model;

/** An icon for a marker or overlay; the stand-in map draws nothing, so it holds no pixels. */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
