/*
 * Each method puts its arguments into a fresh HashMap under decoded keys and sends it as one
 * custom event through QjStatistic.Companion.onCustom. No state is kept between calls.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * 功能： 归因
 */
public class QjAttributionStatisticHelper {


    /**
     * @param requestId 请求id
     * @param pdState   请求状态
     */
    public static void disposeRequest(String requestId, String pdState) {
        // The request id and state go in unchanged, and a HashMap accepts null values, so null
        // arguments are passed on as they are.
        HashMap<String, Object> attributionEvents = new HashMap<>();
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pdState);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), attributionEvents);
    }

    /**
     * 归因上报
     */
    public static void guiyinReport(String userCode, long timeCost) {

        HashMap<String, Object> attributionEvents = new HashMap<>();
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userCode);
        // timeCost is boxed to a Long and sent as the raw number, with no unit conversion.
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeCost);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), attributionEvents);
    }

    /**
     * 归因失败
     */
    public static void guiyinFail(String code, int failType, String message) {

        HashMap<String, Object> attributionEvents = new HashMap<>();
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        // failType is boxed to an Integer and sent next to the code and message strings.
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failType);
        attributionEvents.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), attributionEvents);
    }

    public static void initHsSdk() {
        // The map stays empty, so this event carries only its decoded name and no parameters.
        HashMap<String, Object> events = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
    }
}
