// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): initialises, never fills.
package com.baidu.mobads.sdk.api;

public final class RequestParameters {
    private RequestParameters() {
    }

    public static final class Builder {
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
