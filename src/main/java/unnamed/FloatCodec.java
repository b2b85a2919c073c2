/*
 * Serializes and parses Float values for fastjson. write prints a null value through
 * WriteNullNumberAsZero, either as null or as zero depending on that feature. A present value goes
 * through the optional NumberFormat, or through the writer's own float output when none is set.
 * deserialze delegates to readFloat and wraps any failure in a JSONException naming the field.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatCodec implements ObjectSerializer, ObjectDeserializer {

    public static FloatCodec INSTANCE = new FloatCodec();

    /**
     * Null for INSTANCE and the no-arg constructor, which makes write use the writer's default
     * float output.
     */
    public NumberFormat format;

    public FloatCodec() {
    }

    public FloatCodec(DecimalFormat format){
        this.format = format;
    }

    public FloatCodec(String format){
        this(new DecimalFormat(format));
    }

    public static <T> T readFloat(DefaultJSONParser parser) {
        JSONLexer lexer = parser.lexer;

        // In fastjson, token 2 is an integer literal and 3 a float literal. After reading either
        // one, the lexer advances expecting a comma (16).
        if (lexer.token() == 2) {
            String val = lexer.numberString();
            lexer.nextToken(16);
            return (T) Float.valueOf(Float.parseFloat(val));
        }
        if (lexer.token() == 3) {
            float floatValue = lexer.floatValue();
            lexer.nextToken(16);
            return (T) Float.valueOf(floatValue);
        }

        // Any other token, for example a quoted "1.5", is parsed generically and cast by
        // TypeUtils. A JSON null returns null.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }

        return (T) TypeUtils.castToFloat(value);
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter writer = serializer.out;
        if (object == null) {
            writer.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        float floatValue = (Float) object;
        if (format != null) {
            // The text is written raw, without quotes. For example, with the pattern "0.00", 1.5f
            // is written as 1.50.
            String text = format.format(floatValue);
            writer.write(text);
        } else {
            writer.writeFloat(floatValue, true);
        }
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type fieldType, Object fieldName) {
        try {
            return (T) readFloat(parser);
        } catch (Exception e) {
            throw new JSONException("parseLong error, field : " + fieldName, e);
        }
    }

    @Override
    public int getFastMatchToken() {
        // Tells fastjson that this deserializer expects an integer-literal token first.
        return 2;
    }
}
