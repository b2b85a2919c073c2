// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): initialises, never fills.
package com.kwad.sdk.api;

public final class KsScene {
    private KsScene() {
    }

    public static final class Builder {
        public Builder(long posId) {
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder adNum(int count) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
