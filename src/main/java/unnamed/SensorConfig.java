package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Where sensor reporters put the last value of each of their keys. */
public class SensorConfig {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void putValue(String key, String value) {
        put(key, value);
    }
}
