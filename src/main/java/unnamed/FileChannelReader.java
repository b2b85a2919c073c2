/*
 * Reads fixed-size numbers from a FileChannel at absolute offsets, through a ByteBuffer the caller
 * passes in; the buffer's byte order decides how the bytes are put together. Each public read
 * first has the private read fill the buffer's first N bytes, then decodes them from position 0.
 * The 2- and 4-byte reads mask the result so it comes out unsigned in a long. Positional channel
 * reads leave the channel's own position unchanged.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads an ELF file's numbers at given positions of its channel, in the buffer's byte order. */
public class FileChannelReader implements DataReader {
    public final FileChannel channel;

    public FileChannelReader(FileChannel channel) {
        this.channel = channel;
    }

    /** A 2-byte unsigned number. */
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 2);
        // The mask makes the value unsigned: bytes FF FF give getShort() == -1, and -1 & 0xFFFF is
        // 65535.
        return buffer.getShort() & 0xFFFFL;
    }

    /** A 4-byte unsigned number. */
    public long readDword(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public long readAt(ByteBuffer buffer, long offset) throws IOException {
        return readDword(buffer, offset);
    }

    @Override
    public long readInt(ByteBuffer buffer, long offset) throws IOException {
        return readDword(buffer, offset);
    }

    @Override
    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    /**
     * The buffer needs a capacity of at least length bytes, or setting the limit throws. A
     * positional read may return fewer bytes than asked, so the loop resumes at offset plus the
     * bytes already read; if 3 of 8 came, the next read starts at offset + 3. A -1 before the
     * buffer is full means the file ended, and that becomes an EOFException.
     */
    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        while (buffer.hasRemaining()) {
            int n = channel.read(buffer, offset + buffer.position());
            if (n == -1) {
                throw new EOFException();
            }
        }
        // Rewinds so the caller's get call decodes from the first byte read; the limit stays at
        // length.
        buffer.position(0);
    }
}
