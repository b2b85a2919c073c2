package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.callback.bean.OsAdStatisticBean;

import java.util.Map;

/** Where the ad library reports each ad's life (request, result, show, click, close) for statistics. */
public interface OsCallbackStatisticService extends IProvider {
    void onAdEvent(String eventCode, Map<Object, Object> extra);

    void onAdRequest(OsAdStatisticBean bean);

    void onAdSuccess(OsAdStatisticBean bean);

    void onAdError(OsAdStatisticBean bean, int errorCode, String errorMsg);

    void onAdExposed(OsAdStatisticBean bean);

    void onAdClicked(OsAdStatisticBean bean);

    void onAdClose(OsAdStatisticBean bean);
}
