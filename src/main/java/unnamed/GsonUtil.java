package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/** JSON to and from objects with one shared Gson; text that doesn't parse gives null. */
public class GsonUtil {
    private static final GsonUtil INSTANCE = new GsonUtil();

    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public static GsonUtil get() {
        return INSTANCE;
    }

    public static GsonUtil instance() {
        return INSTANCE;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
