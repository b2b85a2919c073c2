/*
 * On construction, reads one 8-byte value from a file channel at a position derived from a
 * ChunkHeader, using the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileHeaderReader extends BinaryReader {

    public FileHeaderReader(FileChannelReader in, ChunkHeader header, int headerIndex) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        final long STRING_DATA_OFFSET = 44L;
        // Position = section header offset + index × entry size + 44; for example, offset 64,
        // entry size 40 and index 2 give 64 + 80 + 44 = 188.
        long start = header.sectionHeaderOffset + (headerIndex * header.sectionHeaderEntrySize) + STRING_DATA_OFFSET;
        value = in.readAt(buffer, start);
    }
}
