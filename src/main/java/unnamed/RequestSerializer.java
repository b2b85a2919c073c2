/*
 * Turns a ConstantEntry into UTF-8 JSON bytes. It puts name, type and value first, then indices as
 * an array and kind as its toString text, each only when it is not null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Writes a {@link ConstantEntry} as the JSON body an upload request sends. */
public final class RequestSerializer {
    private RequestSerializer() {
    }

    public static byte[] serialize(ConstantEntry entry) throws Exception {
        JSONObject json = new JSONObject();
        json.put("name", entry.name);
        json.put("type", entry.type);
        json.put("value", entry.value);
        // A null indices leaves the key out, while an empty array still gives "indices":[].
        if (entry.indices != null) {
            JSONArray indices = new JSONArray();
            for (int i : entry.indices) indices.put(i);
            json.put("indices", indices);
        }
        if (entry.kind != null) json.put("kind", entry.kind.toString());
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
