package com.jalriria.webview.entity;

/** A page's call: the method, its callback function and its parameters. */
public class OsJsXMEntity {
    private String method;
    private String callback;
    private String params;

    public String getMethod() {
        return method;
    }

    public String getCallback() {
        return callback;
    }

    public String getParams() {
        return params;
    }
}
