/*
 * Writes an Object array as a JSON array for fastjson. Each element goes through elementWriter
 * when its class is exactly componentClass and through the serializer's own lookup otherwise, with
 * the element index passed as its field name.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerialContext;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class ObjectArrayWriter implements ObjectSerializer {

    public final Class<?> componentClass;
    public final ObjectSerializer elementWriter;

    public ObjectArrayWriter(Class<?> clazz, ObjectSerializer elementWriter) {
        super();
        this.componentClass = clazz;
        this.elementWriter = elementWriter;
    }

    @Override
    public final void write(JSONSerializer out, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter writer = out.out;
        // A null array is written by writeNull, whose output depends on the WriteNullListAsEmpty
        // feature.
        if (object == null) {
            writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        Object[] array = (Object[]) object;
        int size = array.length;
        SerialContext context = out.getContext();
        // The array becomes the current serial context, so element writers see it as their parent.
        // The finally block restores the previous context even if an element write throws.
        out.setContext(context, object, fieldName, 0);
        try {
            writer.append('[');
            for (int i = 0; i < size; ++i) {
                if (i != 0) {
                    writer.append(',');
                }
                Object item = array[i];

                if (item == null) {
                    // Null elements become an empty string only for a String[] with
                    // WriteNullStringAsEmpty enabled; otherwise they are the literal null.
                    if (writer.isEnabled(SerializerFeature.WriteNullStringAsEmpty)
                            && object instanceof String[]
                            ) {
                        writer.writeString("");
                    } else {
                        writer.append("null");
                    }
                    continue;
                }

                // The check is exact class equality, so subclasses of componentClass use the
                // looked-up writer.
                if (item.getClass() == componentClass) {
                    elementWriter.write(out, item, i, null, 0);
                } else {
                    ObjectSerializer itemWriter = out.getObjectWriter(item.getClass());
                    itemWriter.write(out, item, i, null, 0);
                }
            }
            writer.append(']');
        } finally {
            out.setContext(context);
        }
    }

}
