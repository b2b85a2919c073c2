package unnamed;

/** The app's one Retrofit holder, {@link RetrofitManager}, under the name its callers use. */
public final class RetrofitHolder {
    private RetrofitHolder() {
    }

    public static RetrofitManager getInstance() {
        return RetrofitManager.getInstance();
    }

    public static final class Holder {
        private Holder() {
        }

        public static RetrofitManager getInstance() {
            return RetrofitManager.getInstance();
        }
    }
}
