package unnamed;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public class ReferenceSerializer
        implements yx, wx
{
    public final static ReferenceSerializer INSTANCE = new ReferenceSerializer();

    @Override
    public void b(wo out, Object object, Object fieldName, Type fieldType, int features) throws IOException {

        Object item = object;
        if (item instanceof AtomicReference) {
            item = ((AtomicReference) item).get();
        } else {
            item = ((Reference) item).get();
        }

        out.E(item);
    }

    @Override
    public <T> T c(rc parser, Type type, Object fieldName) {
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type itemType = parameterizedType.getActualTypeArguments()[0];
        Object item = parser.F(itemType);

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
    public int d() {
        return 12;
    }
}
