package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectArrayWriter implements yx {

    public final Class<?> componentClass;
    public final yx       elementWriter;

    public ObjectArrayWriter(Class<?> clazz, yx elementWriter) {
        super();
        this.componentClass = clazz;
        this.elementWriter = elementWriter;
    }

    @Override
    public final void b(wo out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        vu1 writer = out.k;
        if (object == null) {
            writer.C(wu1.WriteNullListAsEmpty);
            return;
        }

        Object[] array = (Object[]) object;
        int size = array.length;
        qu1 context = out.q;
        out.B(context, object, fieldName, 0);
        try {
            writer.append('[');
            for (int i = 0; i < size; ++i) {
                if (i != 0) {
                    writer.append(',');
                }
                Object item = array[i];

                if (item == null) {
                    if (writer.h(wu1.WriteNullStringAsEmpty)
                            && object instanceof String[]
                            ) {
                        writer.D("");
                    } else {
                        writer.append("null");
                    }
                    continue;
                }

                if (item.getClass() == componentClass) {
                    elementWriter.b(out, item, i, null, 0);
                } else {
                    yx itemWriter = out.v(item.getClass());
                    itemWriter.b(out, item, i, null, 0);
                }
            }
            writer.append(']');
        } finally {
            out.q = context;
        }
    }

}
