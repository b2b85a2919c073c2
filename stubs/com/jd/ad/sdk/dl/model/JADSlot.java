// Stand-in for the JD ad SDK (com.jd.ad): initialises, never fills.
package com.jd.ad.sdk.dl.model;

public final class JADSlot {
    private JADSlot() {
    }

    public static final class Builder {
        public Builder setSlotID(String slotId) {
            return this;
        }

        public Builder setSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setTolerateTime(float seconds) {
            return this;
        }

        public Builder setSkipTime(int seconds) {
            return this;
        }

        public Builder setSplashClickAreaType(int type) {
            return this;
        }

        public JADSlot build() {
            return new JADSlot();
        }
    }
}
