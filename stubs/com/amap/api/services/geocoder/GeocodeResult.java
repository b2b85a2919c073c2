// Stand-in for the AMap search SDK (com.amap.api.services), which no registry here serves.
package com.amap.api.services.geocoder;

/** The points found for an address. */
public class GeocodeResult {
}
