package unnamed;

/** A page that keeps its own cache, and says whether its fragments' lifecycle callbacks are wanted. */
public interface CacheOwner {
    ObjectCache<String, Object> provideCache();

    boolean useFragment();
}
