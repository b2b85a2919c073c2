/*
 * Holds a serializable string-to-string map, filled from a copy of a map or from a Bundle's
 * entries; toString shows only the time and interface_name keys.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Set;

public class BaseData implements Serializable {
    public final HashMap<String, String> data;

    public BaseData(HashMap<String, String> data) {
        // The map is copied, so later changes to the caller's map do not reach this instance.
        this.data = new HashMap<>(data);
    }

    public BaseData(Bundle bundle) {
        data = new HashMap<>();
        // A null bundle leaves the map empty instead of failing.
        if (bundle == null) {
            return;
        }
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            // getString gives null for a value that is not a String, so such keys map to null.
            data.put(key, bundle.getString(key));
        }
    }

    @Override
    public String toString() {
        return "BaseData{" +
                "time=" + data.get("time") +
                ", name=" + data.get("interface_name") +
                '}';
    }
}
