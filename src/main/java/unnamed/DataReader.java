package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads unsigned 4-byte and 8-byte numbers at a position, in the buffer's byte order. */
public interface DataReader {
    long readInt(ByteBuffer buffer, long offset) throws IOException;

    long readLong(ByteBuffer buffer, long offset) throws IOException;
}
