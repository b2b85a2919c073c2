package unnamed;

import androidx.annotation.NonNull;

/** Hands the pages' models the back end's Retrofit services, made on the app's one Retrofit. */
public class RepositoryManager implements DataRepository {
    private static final RepositoryManager INSTANCE = new RepositoryManager();

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return RetrofitManager.getInstance().getRetrofit().create(service);
    }

    /** The same service under the name the MVP models use. */
    @NonNull
    public <T> T obtainService(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }

    /** The same service under the short name the weather module's MVP models use. */
    @NonNull
    public <T> T a(@NonNull Class<T> service) {
        return obtainRetrofitService(service);
    }
}
