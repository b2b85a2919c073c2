// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk); this phone has no WeChat app, so nothing it is asked reaches WeChat.
package com.tencent.mm.opensdk.modelbase;

/** A request to WeChat. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
