// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.core.common.utils;

public final class Config {
    public static final String SDK_VERSION = "1.0.0";
    public static String mAppId = "";

    private Config() {
    }

    /** The ad networks the mediation layer can use. */
    public enum JuHeAdType {
        API, CSJ, GDT, KS, BD, JD, BEIZI, SIGMOB, UBIX, YM, LENOVO, HW
    }
}
