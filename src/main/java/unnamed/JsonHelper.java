package unnamed;

/** JSON to objects with the app's one Gson; bad JSON reads as null. */
public final class JsonHelper {
    /** The list reader the goods loaders call. */
    public static final GsonHelper.Companion helper = GsonHelper.Companion;

    private JsonHelper() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonHelper.fromJson(json, clazz);
    }
}
