// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): initialises, never fills.
package com.kwad.sdk.api;

public interface KsAppDownloadListener {
}
