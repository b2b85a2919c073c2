/*
 * Converts atomic numbers and atomic arrays to and from JSON for fastjson. write turns
 * AtomicInteger, AtomicLong and AtomicBoolean into bare scalars, and turns AtomicIntegerArray or
 * AtomicLongArray into a JSON array of numbers. deserialze reads only arrays back, and picks the
 * integer or long array type from the requested type. One shared INSTANCE serves both directions,
 * since the codec keeps no state between calls.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicArrayCodec implements ObjectSerializer, ObjectDeserializer {

  public final static AtomicArrayCodec INSTANCE = new AtomicArrayCodec();

  /**
   * Type checks run in a fixed order: scalar types first, then null, then the integer array. Every
   * other object reaches the final branch and is cast to AtomicLongArray. Each element after the
   * first is preceded by a comma, so an AtomicIntegerArray holding 1, 2, 3 becomes [1,2,3] and an
   * empty one becomes [].
   */
  @Override
  public void write(JSONSerializer out, Object object, Object fieldName, Type fieldType,
                    int features) throws IOException {
    SerializeWriter JsonWriter = out.out;

    if (object instanceof AtomicInteger) {
      AtomicInteger value = (AtomicInteger) object;
      JsonWriter.writeInt(value.get());
      return;
    }

    if (object instanceof AtomicLong) {
      AtomicLong value = (AtomicLong) object;
      JsonWriter.writeLong(value.get());
      return;
    }

    if (object instanceof AtomicBoolean) {
      AtomicBoolean value = (AtomicBoolean) object;
      JsonWriter.append(value.get() ? "true" : "false");
      return;
    }

    // The instanceof tests above are false for null, so null arrives here and goes through the
    // writer's null handling with the empty-list feature passed in.
    if (object == null) {
      JsonWriter.writeNull(SerializerFeature.WriteNullListAsEmpty);
      return;
    }

    if (object instanceof AtomicIntegerArray) {
      AtomicIntegerArray array = (AtomicIntegerArray) object;

      int size = array.length();

      JsonWriter.write('[');
      for (int i = 0; i < size; ++i) {
        int val = array.get(i);
        if (i != 0) {
          JsonWriter.write(',');
        }
        JsonWriter.writeInt(val);
      }
      JsonWriter.write(']');
    } else {
      AtomicLongArray array = (AtomicLongArray) object;

      int size = array.length();

      JsonWriter.write('[');
      for (int i = 0; i < size; ++i) {
        long val = array.get(i);
        if (i != 0) {
          JsonWriter.write(',');
        }
        JsonWriter.writeLong(val);
      }
      JsonWriter.write(']');
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
    // a null value: move on to the next token and return null
    if (parser.lexer.token() == 8) {
      // The lexer is advanced past the null before returning, so the caller carries on from the
      // following token.
      parser.lexer.nextToken(16);
      return null;
    }

    JSONArray array = new JSONArray();
    // Any JSON array is accepted; its elements are read as generic values first and converted one
    // by one below.
    parser.parseArray(array);

    // Only an exact AtomicIntegerArray target gets int elements. Every other type, including
    // AtomicLongArray, gets a long array sized to the parsed array, so [] yields a length-0 array.
    if (type == AtomicIntegerArray.class) {
      AtomicIntegerArray atomicArray = new AtomicIntegerArray(array.size());
      for (int i = 0; i < array.size(); ++i) {
        atomicArray.set(i, array.getIntValue(i));
      }
      return (T) atomicArray;
    } else {
      AtomicLongArray atomicArray = new AtomicLongArray(array.size());
      for (int i = 0; i < array.size(); ++i) {
        atomicArray.set(i, array.getLongValue(i));
      }
      return (T) atomicArray;
    }
  }

  /**
   * Returns the lexer token code that this codec is matched against before deserialze is called.
   */
  @Override
  public int getFastMatchToken() {
    return 14;
  }

}
