package unnamed;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** Hands the models their Retrofit services, made once per interface on the app's Retrofit. */
public class RepositoryManager {
    private static volatile RepositoryManager instance;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static RepositoryManager getInstance() {
        if (instance == null) {
            synchronized (RepositoryManager.class) {
                if (instance == null) {
                    instance = new RepositoryManager();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object found = services.get(service);
        if (found == null) {
            Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
            found = retrofit.create(service);
            services.put(service, found);
        }
        return (T) found;
    }
}
