/*
 * Serializes and parses BigInteger values for fastjson. Writing emits the value's decimal digits
 * unquoted, or a null that the WriteNullNumberAsZero feature can turn into 0. Reading takes an
 * integer literal's text straight from the lexer, and otherwise parses any JSON value and converts
 * it through TypeUtils, so a JSON null comes back as null.
 */
package unnamed;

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
import java.math.BigInteger;

public class BigIntegerCodec implements ObjectSerializer, ObjectDeserializer {
    /**
     * One shared instance is enough because the codec keeps no fields.
     */
    public final static BigIntegerCodec INSTANCE = new BigIntegerCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter jsonWriter = serializer.out;
        if (object == null) {
            jsonWriter.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        BigInteger val = (BigInteger) object;

        // toString gives plain decimal digits, so 12345678901234567890 is written exactly instead
        // of being rounded through a double.
        jsonWriter.write(val.toString());
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        return BigIntegerCodec.<T>parseBigInteger(parser);
    }

    @Override
    public int getFastMatchToken() {
        // Returns the same token code that parseBigInteger checks for its fast path.
        return 2;
    }

    public static <T> T parseBigInteger(DefaultJSONParser parser) {
        JSONLexer lexer = parser.lexer;
        // 当前为整数字面量时直接按数字文本解析
        if (lexer.token() == 2) {
            // Taking the raw literal text keeps every digit, so values beyond the long range still
            // parse exactly.
            String val = lexer.numberString();
            lexer.nextToken(16);
            return (T) new BigInteger(val);
        }

        Object value = parser.parse();
        return value == null ? null : (T) TypeUtils.castToBigInteger(value);
    }
}
