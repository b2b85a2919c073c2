package com.dravato.main.modules.feedback.bean;

import java.io.Serializable;

/** One image of the phone's gallery (or a photo just taken); newest first when sorted. */
public class QjImageInfoBean implements Serializable, Comparable<QjImageInfoBean> {
    public String id;
    public String path;
    public String dateadd;

    public String getDateadd() {
        return dateadd;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    @Override
    public int compareTo(QjImageInfoBean other) {
        return Long.compare(toLong(other.dateadd), toLong(dateadd));
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
