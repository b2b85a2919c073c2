// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.core.common.utils;

/** Addresses of the mediation server; the system property hl.ad.server names it (default: this machine). */
public final class HttpUrlSettings {
    private HttpUrlSettings() {
    }

    private static String base() {
        String base = System.getProperty("hl.ad.server", "http://127.0.0.1/");
        return base.endsWith("/") ? base : base + "/";
    }

    public static String getInitUrl() {
        return base() + "init?";
    }

    public static String getStatisUrl() {
        return base() + "statis";
    }
}
