package com.common.webviewservice.entity;

/** Where a web page wants one of its ad slots: the slot's key and its top offset in dp, as text. */
public class OsJsAdConfig {
    public String key;
    public String value;
}
