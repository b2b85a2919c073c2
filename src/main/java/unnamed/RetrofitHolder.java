/*
 * Every static accessor, including those on the nested Holder, RetrofitManager and Companion
 * classes, hands back the one RetrofitHolder instance. No Retrofit is stored here. Each
 * getRetrofit or retrofit call asks the top-level unnamed.RetrofitManager again and returns
 * whatever it gives at that moment.
 */
package unnamed;

import retrofit2.Retrofit;

/**
 * The app's one Retrofit (built by {@link unnamed.RetrofitManager} on the configured base URL), under the
 * several names its callers reach it by.
 */
public final class RetrofitHolder {
    /**
     * This is created when the class loads. The nested classes' instance fields copy this
     * reference, so every accessor reaches one object.
     */
    public static final RetrofitHolder instance = new RetrofitHolder();

    private RetrofitHolder() {
    }

    public static RetrofitHolder getInstance() {
        return instance;
    }

    public static RetrofitHolder getHolder() {
        return instance;
    }

    public static RetrofitHolder get() {
        return instance;
    }

    public Retrofit getRetrofit() {
        // The name is fully qualified because, inside this class, a plain RetrofitManager resolves
        // to the nested class below, which has no getRetrofit.
        return unnamed.RetrofitManager.getInstance().getRetrofit();
    }

    public Retrofit retrofit() {
        return getRetrofit();
    }

    public static final class Holder {
        public static final RetrofitHolder instance = RetrofitHolder.instance;

        private Holder() {
        }

        public static RetrofitHolder get() {
            return instance;
        }

        public static RetrofitHolder getInstance() {
            return instance;
        }
    }

    public static final class RetrofitManager {
        public static final RetrofitHolder instance = RetrofitHolder.instance;

        private RetrofitManager() {
        }

        public static RetrofitHolder get() {
            return instance;
        }

        public static RetrofitHolder getInstance() {
            return instance;
        }

        public static RetrofitHolder holder() {
            return instance;
        }
    }

    /**
     * Unlike Holder and RetrofitManager, Companion keeps no copy of its own; it reads the outer
     * instance field directly.
     */
    public static final class Companion {
        private Companion() {
        }

        public static RetrofitHolder get() {
            return instance;
        }

        public static RetrofitHolder getInstance() {
            return instance;
        }
    }
}
