package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public class AtomicArrayCodec implements ObjectSerializer, ObjectDeserializer {

  public final static AtomicArrayCodec INSTANCE = new AtomicArrayCodec();

  @Override
  public void write(JSONSerializer out, Object object, Object fieldName, Type fieldType,
                    int features) throws IOException {
    SerializeWriter JsonWriter = out.k;

    if (object instanceof AtomicInteger) {
      AtomicInteger value = (AtomicInteger) object;
      JsonWriter.x(value.get());
      return;
    }

    if (object instanceof AtomicLong) {
      AtomicLong value = (AtomicLong) object;
      JsonWriter.z(value.get());
      return;
    }

    if (object instanceof AtomicBoolean) {
      AtomicBoolean value = (AtomicBoolean) object;
      JsonWriter.append(value.get() ? "true" : "false");
      return;
    }

    if (object == null) {
      JsonWriter.C(SerializerFeature.WriteNullListAsEmpty);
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
        JsonWriter.x(val);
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
        JsonWriter.z(val);
      }
      JsonWriter.write(']');
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
    // a null value: move on to the next token and return null
    if (parser.f.H() == 8) {
      parser.f.y(16);
      return null;
    }

    JSONArray array = new JSONArray();
    parser.A(array);

    if (type == AtomicIntegerArray.class) {
      AtomicIntegerArray atomicArray = new AtomicIntegerArray(array.size());
      for (int i = 0; i < array.size(); ++i) {
        atomicArray.set(i, array.p(i));
      }
      return (T) atomicArray;
    } else {
      AtomicLongArray atomicArray = new AtomicLongArray(array.size());
      for (int i = 0; i < array.size(); ++i) {
        atomicArray.set(i, array.q(i));
      }
      return (T) atomicArray;
    }
  }

  @Override
  public int getFastMatchToken() {
    return 14;
  }

}
