package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatCodec implements ObjectSerializer, ObjectReader {

    public static FloatCodec INSTANCE = new FloatCodec();

    public NumberFormat format;

    public FloatCodec() {
    }

    public FloatCodec(DecimalFormat format){
        this.format = format;
    }

    public FloatCodec(String format){
        this(new DecimalFormat(format));
    }

    public static <T> T readFloat(JsonParser2 parser) {
        JsonLexer lexer = parser.lexer;

        if (lexer.intValue() == 2) {
            String val = lexer.getFormatString();
            lexer.setPosition(16);
            return (T) Float.valueOf(Float.parseFloat(val));
        }
        if (lexer.intValue() == 3) {
            float floatValue = lexer.floatValue();
            lexer.setPosition(16);
            return (T) Float.valueOf(floatValue);
        }

        Object value = parser.parse();
        if (value == null) {
            return null;
        }

        return (T) TypeCaster.cast(value);
    }

    @Override
    public void write(SerializeWriter serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter writer = serializer.writer;
        if (object == null) {
            writer.writeFeature(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        float floatValue = (Float) object;
        if (format != null) {
            String text = format.format(floatValue);
            writer.write(text);
        } else {
            writer.writeFloat(floatValue, true);
        }
    }

    @Override
    public <T> T deserialize(JsonParser2 parser, Type fieldType, Object fieldName) {
        try {
            return (T) readFloat(parser);
        } catch (Exception e) {
            throw new JsonException("parseLong error, field : " + fieldName, e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
