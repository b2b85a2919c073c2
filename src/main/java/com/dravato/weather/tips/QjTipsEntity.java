/*
 * Holds one tip's level, show flag and status. Ordering compares level alone, ascending, so
 * sorting puts the lowest level first.
 */
package com.dravato.weather.tips;

import unnamed.StringDecoder;

public class QjTipsEntity implements Comparable<QjTipsEntity> {
    public int level; //提示等级
    public boolean show; //显示
    public QjTipsStatus status;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + show + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + '}';
    }

    @Override
    public int compareTo(QjTipsEntity o) {
        // For example, levels 1 and 3 give -1, and equal levels give 0 whatever show or status
        // hold.
        if (level < o.level) {
            return -1;
        } else if (level > o.level) {
            return 1;
        }
        return 0;
    }
}
