package com.jalriria.webview.entity;

/** The code and message every answer to a page carries. */
public class OsBaseH5Response {
    private String __code__;
    private String __message__;

    public void set__code__(String code) {
        __code__ = code;
    }

    public void set__message__(String message) {
        __message__ = message;
    }
}
