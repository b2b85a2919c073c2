/*
 * Fastjson serializer and deserializer for reference holders. Writing unwraps an AtomicReference
 * or a java.lang.ref.Reference and emits the held value. Reading parses the value by the holder's
 * generic type argument, then wraps it in a new AtomicReference, WeakReference or SoftReference
 * matching the declared raw type. One shared INSTANCE is provided for registration with fastjson.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public class ReferenceSerializer
        implements ObjectSerializer, ObjectDeserializer
{
    public final static ReferenceSerializer INSTANCE = new ReferenceSerializer();

    @Override
    public void write(JSONSerializer out, Object object, Object fieldName, Type fieldType, int features) throws IOException {

        Object item = object;
        // Anything that is not an AtomicReference is cast to Reference, so other types throw
        // ClassCastException; a cleared weak or soft reference yields null, which is what gets
        // written.
        if (item instanceof AtomicReference) {
            item = ((AtomicReference) item).get();
        } else {
            item = ((Reference) item).get();
        }

        out.write(item);
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // The type must be parameterized; for AtomicReference<String>, String drives parsing and
        // AtomicReference selects the wrapper, while any other raw type throws
        // UnsupportedOperationException naming it.
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type itemType = parameterizedType.getActualTypeArguments()[0];
        Object item = parser.parseObject(itemType);

        Type rawType = parameterizedType.getRawType();
        if (rawType == AtomicReference.class) {
            return (T) new AtomicReference<Object>(item);
        }

        if (rawType == WeakReference.class) {
            return (T) new WeakReference<Object>(item);
        }

        if (rawType == SoftReference.class) {
            return (T) new SoftReference<Object>(item);
        }

        throw new UnsupportedOperationException(rawType.toString());
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }
}
