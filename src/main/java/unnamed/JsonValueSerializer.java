/*
 * Writes a springfox Json value into fastjson output as its raw text, so JSON that is already
 * serialized is emitted as is instead of being quoted as a string.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class JsonValueSerializer implements ObjectSerializer {
    public JsonValueSerializer() {
        super();
    }

    public final static JsonValueSerializer INSTANCE = new JsonValueSerializer();

    @Override
    public void write(JSONSerializer out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Json item = (Json)object;
        // Nothing is escaped or checked, so the stored text must already be well-formed JSON or
        // the surrounding output breaks.
        out.getWriter().write(item.value());
    }
}
