/*
 * Writes Double values into fastjson output, either in the writer's default double form or through
 * an optional DecimalFormat pattern. Null, NaN and infinite values are written as JSON null.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public class DoubleSerializer implements ObjectSerializer {

    public final static DoubleSerializer   INSTANCE = new DoubleSerializer();

    /**
     * When null, write uses the writer's own double formatting. The String and DecimalFormat
     * constructors set it.
     */
    public DecimalFormat                   format   = null;

    public DoubleSerializer(){

    }

    public DoubleSerializer(String decimalFormat){
        this(new DecimalFormat(decimalFormat));
    }

    public DoubleSerializer(DecimalFormat format){
        super();
        this.format = format;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {

        SerializeWriter out = serializer.out;


        if (object == null) {
            // A null value is written as null, or as 0 when the writer has WriteNullNumberAsZero
            // enabled.
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }


        double doubleValue = (Double) object;
        // JSON has no literal for NaN or infinity, so these are written as null; for example,
        // 1.0/0 becomes null.
        if (Double.isNaN(doubleValue)
            || Double.isInfinite(doubleValue)) {
            out.writeNull();
        } else {
            if (format == null) {
                out.writeDouble(doubleValue, true);
            } else {
                // With the pattern "0.00", the value 3.14159 is formatted to 3.14 and written
                // unquoted as raw text.
                String doubleText = format.format(doubleValue);
                out.write(doubleText);
            }
        }
    }

}
