// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): initialises, never fills.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
