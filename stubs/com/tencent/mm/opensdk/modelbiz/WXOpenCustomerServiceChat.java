// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk); this phone has no WeChat app, so nothing it is asked reaches WeChat.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** Opening a customer service chat in WeChat. */
public final class WXOpenCustomerServiceChat {
    private WXOpenCustomerServiceChat() {
    }

    public static class Req extends BaseReq {
        public String corpId;
        public String url;

        @Override
        public int getType() {
            return 37;
        }
    }
}
