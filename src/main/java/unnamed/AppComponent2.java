package unnamed;

/**
 * The app-wide component that pages take their presenters and models from; the pages that need
 * injection build their own components on it.
 */
public interface AppComponent2 {
    /** The app's JSON parser. */
    default com.google.gson.Gson getJsonService() {
        return new com.google.gson.Gson();
    }
}
