/*
 * Keeps one random session id for the process and writes every ad step as a single debug line
 * through LogUtil. All the id getters hand back that same id, and every report variant ends in the
 * five-argument report, which fills in an empty message where none is given.
 */
package unnamed;

import java.util.UUID;

/** Logs each step of an ad request (slot, step, event, request id, message) under one request id per app run. */
public final class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();
    /**
     * Made once when the single instance is created, so it changes only when the process restarts.
     */
    private final String sessionId = UUID.randomUUID().toString();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The id this app run's ad requests go under. */
    public String getAdId() {
        return sessionId;
    }

    public String getCommonParam() {
        return sessionId;
    }

    public String getExtra() {
        return sessionId;
    }

    public String getCommonParams() {
        return sessionId;
    }

    public String getExtras() {
        return sessionId;
    }

    public void report(WeatherInfo slot, String step, String event, String reqId, String msg) {
        // A null slot logs an empty area name; for example step load, event ok, request r1 and a
        // null slot give the line ad load slot= ok req=r1 with a space and then the message.
        LogUtil.logDebug("ad " + step + " slot=" + (slot == null ? "" : slot.areaName) + " " + event + " req=" + reqId + " " + msg);
    }

    /** Logs the step, then tells the caller it is recorded. */
    public void report(WeatherInfo slot, String step, String event, String reqId, ReportCallback callback) {
        report(slot, step, event, reqId, "");
        // The callback is told synchronously on the caller's thread right after the line is
        // logged; a null callback is skipped.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void report(WeatherInfo slot, String step, String event, String reqId) {
        report(slot, step, event, reqId, "");
    }

    public void reportWithMessage(WeatherInfo slot, String step, String event, String reqId, String msg) {
        report(slot, step, event, reqId, msg);
    }

    public void trackError(WeatherInfo slot, String step, String event, String reqId, String msg) {
        report(slot, step, event, reqId, msg);
    }

    public void reportError(WeatherInfo slot, String step, String event, String reqId, String msg) {
        report(slot, step, event, reqId, msg);
    }

    public void track(WeatherInfo slot, String step, String event, String reqId) {
        report(slot, step, event, reqId, "");
    }

    public void reportEvent(WeatherInfo slot, String step, String event, String reqId) {
        report(slot, step, event, reqId, "");
    }
}
