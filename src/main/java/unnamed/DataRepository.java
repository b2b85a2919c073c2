package unnamed;

/** Where models take their back-end services from (the app's RepositoryManager). */
public interface DataRepository {
    <T> T obtainRetrofitService(Class<T> service);
}
