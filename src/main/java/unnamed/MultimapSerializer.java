/*
 * Writes a Guava Multimap as its asMap view, so each key maps to a JSON array of its values. For
 * example, key a holding 1 and 2 becomes {"a":[1,2]}. Any other object writes nothing.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.google.common.collect.Multimap;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public class MultimapSerializer implements ObjectSerializer {

    public static MultimapSerializer INSTANCE = new MultimapSerializer();

    @Override
    public void write(JSONSerializer out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter writer = out.out;
        if (object instanceof Multimap){
            Map<Object,Collection<Object>> map = ((Multimap)object).asMap();
            out.write(map);
        }

    }
}
