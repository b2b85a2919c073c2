/*
 * Router-registered ranking callback service whose init ignores the context and does nothing.
 */
package com.dravato.weather.plugs;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.ranking.QjRankingCallbackService;

/**
 * 排行榜回调实现
 */

@Route(path = "/ranking_callback/server")
public class QjRankingCallbackServiceImpl implements QjRankingCallbackService {

    @Override
    public void init(Context context) {
    }
}
