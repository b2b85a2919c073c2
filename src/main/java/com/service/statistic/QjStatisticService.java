package com.service.statistic;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The statistics component's ids and counters, for other parts. */
public interface QjStatisticService extends IProvider {
    String getBddid();

    String getActivationType();

    String getStartTimes();
}
