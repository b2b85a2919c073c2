package unnamed;

/** Makes a back-end interface over the app's Retrofit. */
public final class ServiceFactory2 {
    private ServiceFactory2() {
    }

    public static <T> T create(Class<T> service) {
        return RetrofitManager.getInstance().getRetrofit().create(service);
    }
}
