package unnamed;

import retrofit2.Retrofit;

/** Hands out the app's Retrofit services. */
public class RepositoryManager {
    private static final RepositoryManager INSTANCE = new RepositoryManager();

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public <T> T obtainRetrofitService(Class<T> service) {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        return retrofit == null ? null : retrofit.create(service);
    }
}
