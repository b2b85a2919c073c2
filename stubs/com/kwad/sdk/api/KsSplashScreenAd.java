// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): initialises, never fills.
package com.kwad.sdk.api;

/** A loaded splash ad; the stand-in never produces one. */
public interface KsSplashScreenAd {
}
