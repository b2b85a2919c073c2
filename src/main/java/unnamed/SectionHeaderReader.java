/*
 * Reads one fixed-size header entry from the file, using the chunk header's byte order, table
 * offset and entry size to find it.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionHeaderReader extends EntryBase {
  public SectionHeaderReader(FileChannelReader file, ChunkHeader header, long index) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // The entry starts at the table offset plus index times entry size; for example, offset 52,
    // size 32 and index 2 give 116.
    long headerOffset = header.programHeaderOffset + index * header.programHeaderEntrySize;
    type = file.readDword(buffer, headerOffset);
    offset = file.readDword(buffer, headerOffset + 4);
    virtualAddress = file.readDword(buffer, headerOffset + 8);
    memorySize = file.readDword(buffer, headerOffset + 20);
  }
}
