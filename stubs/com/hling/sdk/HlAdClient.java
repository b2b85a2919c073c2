// Stand-in for the hling ad-mediation SDK (com.hling.sdk, com.hling.core): initialises, never fills.
package com.hling.sdk;

import com.hling.core.common.utils.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Shared state of the mediation layer: which ad networks are initialised, present, or served by the API. */
public final class HlAdClient {
    public static final Map<String, Boolean> initSuccessMap = Collections.synchronizedMap(new HashMap<>());
    public static final Map<String, Boolean> containApiMap = Collections.synchronizedMap(new HashMap<>());
    public static final List<Config.JuHeAdType> mTypeList = new CopyOnWriteArrayList<>();

    private HlAdClient() {
    }
}
