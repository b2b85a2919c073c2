package com.service.ranking;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app side of the ranking module: what the ranking pages call back into (a router service). */
public interface QjRankingCallbackService extends IProvider {
}
