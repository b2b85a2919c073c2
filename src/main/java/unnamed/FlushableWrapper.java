/*
 * Lets a Gson JsonWriter serve as Closeable and Flushable by forwarding both calls; the writer
 * starts null and must be assigned first.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class FlushableWrapper implements Closeable, Flushable {

    public JsonWriter writer;

    @Override
    public void close() throws IOException {
        writer.close();
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }
}
