/*
 * Counts ad shows per day in persisted storage and reports each new count as a custom event,
 * capping the general count at 30. A second count, capped at 20, runs only when the bean's
 * getAdMotivating value equals a decoded constant. Today's date is checked against the stored date
 * first, so a new day zeroes both counters before either is read.
 */
package com.component.statistic.helper;

import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.mmkv.QjMmkvU;

import java.util.HashMap;

import unnamed.DateFormatter;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjAdStatistic {

    public static void adShow(OsAdStatisticBean adStatisticBean) {
        // A null bean returns before any stored date or counter is touched.
        if (adStatisticBean == null) {
            return;
        }
        String currentDate = DateFormatter.getTodayDate();
        String beforeDate = QjMmkvU.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // counters are reset once per day
        if (!currentDate.equals(beforeDate)) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMmkvU.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        int adClickTime = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adClickTime++;
        // Example: a stored 29 becomes 30, which is reported and stored. A stored 30 becomes 31,
        // so nothing is reported or stored and the count stays at 30 until the next date reset.
        if (adClickTime <= 30) {
            Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + adClickTime);
            HashMap<String, Object> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adClickTime);
            QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), adClickTime);
        }
        // Calling equals on the decoded constant means a null getAdMotivating result simply skips
        // this branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adStatisticBean.getAdMotivating())) {
            int motivatingTime = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            motivatingTime++;
            // The same cap pattern applies here with a limit of 20: the 21st matching call of a
            // day is neither reported nor stored.
            if (motivatingTime <= 20) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + motivatingTime);
                HashMap<String, Object> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), motivatingTime);
                QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), motivatingTime);
            }
        }
    }
}
