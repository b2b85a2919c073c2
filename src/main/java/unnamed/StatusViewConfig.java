/*
 * Collects three click listeners in a builder and copies them into an immutable config: one for
 * the error view, one for the no-network view and one for the empty view. Each builder setter
 * fills one slot and returns the builder so calls chain. The alias names only forward to the three
 * base setters.
 */
package unnamed;

import android.view.View;

/** What a {@link com.comm.widget.empty.StatusView} does on a tap: retry after an error, after no network, or on the empty view. */
public final class StatusViewConfig {
    public final View.OnClickListener errorListener;
    public final View.OnClickListener noNetworkListener;
    public final View.OnClickListener emptyListener;

    /**
     * The builder's values are copied when build runs, so later setter calls on the same builder
     * don't change a config already built. A slot never set stays null.
     */
    private StatusViewConfig(StatusViewConfigBuilder builder) {
        this.errorListener = builder.errorListener;
        this.noNetworkListener = builder.noNetworkListener;
        this.emptyListener = builder.emptyListener;
    }

    /** Callers name the same three taps in several ways; each name sets one of them. */
    public static final class StatusViewConfigBuilder {
        /**
         * The last setter call for a slot wins: setReloadListener(a) then setErrorClickListener(b)
         * leaves the error slot as b.
         */
        private View.OnClickListener errorListener;
        private View.OnClickListener noNetworkListener;
        private View.OnClickListener emptyListener;

        public StatusViewConfigBuilder setErrorRetryClickListener(View.OnClickListener listener) {
            errorListener = listener;
            return this;
        }

        public StatusViewConfigBuilder setErrorRetryListener(View.OnClickListener listener) {
            return setErrorRetryClickListener(listener);
        }

        public StatusViewConfigBuilder setOnErrorClick(View.OnClickListener listener) {
            return setErrorRetryClickListener(listener);
        }

        public StatusViewConfigBuilder setOnErrorClickListener(View.OnClickListener listener) {
            return setErrorRetryClickListener(listener);
        }

        public StatusViewConfigBuilder setErrorClickListener(View.OnClickListener listener) {
            return setErrorRetryClickListener(listener);
        }

        public StatusViewConfigBuilder setReloadListener(View.OnClickListener listener) {
            return setErrorRetryClickListener(listener);
        }

        /**
         * The no-network slot has its own setters. setOnRetryClick, setRetryClickListener and
         * setLoadListener all land here, not in the error slot.
         */
        public StatusViewConfigBuilder setNoNetRetryListener(View.OnClickListener listener) {
            noNetworkListener = listener;
            return this;
        }

        public StatusViewConfigBuilder setOnRetryClick(View.OnClickListener listener) {
            return setNoNetRetryListener(listener);
        }

        public StatusViewConfigBuilder setRetryClickListener(View.OnClickListener listener) {
            return setNoNetRetryListener(listener);
        }

        public StatusViewConfigBuilder setLoadListener(View.OnClickListener listener) {
            return setNoNetRetryListener(listener);
        }

        /**
         * The empty slot, also set through setOnEmptyClickListener.
         */
        public StatusViewConfigBuilder setEmptyClickListener(View.OnClickListener listener) {
            emptyListener = listener;
            return this;
        }

        public StatusViewConfigBuilder setOnEmptyClickListener(View.OnClickListener listener) {
            return setEmptyClickListener(listener);
        }

        /**
         * Each call makes a new config from the current values, so one builder can produce
         * several.
         */
        public StatusViewConfig build() {
            return new StatusViewConfig(this);
        }
    }
}
