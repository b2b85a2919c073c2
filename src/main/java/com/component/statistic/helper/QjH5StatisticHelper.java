/*
 * Reports show and click events from H5 pages. The page id, event code and name come in as
 * arguments. An optional button string is decoded, parsed as a JSON object and copied field by
 * field into the QjEventBean before onClick or onShow sends it.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.DataDecoder;
import unnamed.StringDecoder;

/**
 * 功能： h5
 */
public class QjH5StatisticHelper {


    /**
     * H5页面点击
     */
    public static void onPageClick(String pageId, String eventId, String eventName, String button) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = eventId;
        qjEventBean.eventName = eventName;
        // This must run before onClick so that the parsed button fields are on the bean when it is
        // sent.
        optionParams(button, qjEventBean);
        QjStatistic.Companion.onClick(qjEventBean);
    }

    /**
     * H5页面显示
     */
    public static void onPageShow(String pageId, String eventId, String eventName, String button) {
        QjEventBean qjEventBean = new QjEventBean();
        qjEventBean.pageId = pageId;
        qjEventBean.eventCode = eventId;
        qjEventBean.eventName = eventName;
        optionParams(button, qjEventBean);
        QjStatistic.Companion.onShow(qjEventBean);
    }

    private static void optionParams(String button, QjEventBean qjEventBean) {
        try {
            // A button that is null, or empty after decoding, leaves all five fields at the
            // defaults of QjEventBean.
            if (button != null) {
                button = DataDecoder.decode(button);
                if (!TextUtils.isEmpty(button)) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject jsonObject = jsonParser.parse(button).getAsJsonObject();
                    // Each field is read only when its decoded key is present. A missing key sets
                    // the field to an empty string rather than leaving it unset.
                    qjEventBean.goodName = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    qjEventBean.elementContent = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    qjEventBean.clickContent = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    qjEventBean.is0Yuan = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    qjEventBean.isPrayPay = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
