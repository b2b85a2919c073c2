/*
 * Holds one tab's name, code, source and description. The fields are private and have no setters,
 * so callers can only read them, and each is null until filled.
 */
package com.module.weathernews.bean;

import java.io.Serializable;

/** A news tab as the back end sends it. */
public class QjNewsTabChannelBean implements Serializable {
    private String tabName;
    private String tabCode;
    private String source;
    private String description;

    public String getTabName() {
        return tabName;
    }

    public String getTabCode() {
        return tabCode;
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }
}
