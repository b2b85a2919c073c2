package unnamed;

import com.google.common.collect.Multimap;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

public class MultimapSerializer implements ObjectSerializer {

    public static MultimapSerializer INSTANCE = new MultimapSerializer();

    @Override
    public void write(SerializeWriter out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter writer = out.writer;
        if (object instanceof Multimap){
            Map<Object,Collection<Object>> map = ((Multimap)object).asMap();
            out.writeMap(map);
        }

    }
}
