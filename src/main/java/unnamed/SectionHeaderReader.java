package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SectionHeaderReader extends EntryBase {
  public SectionHeaderReader(FileChannelReader file, ChunkHeader header, long index) throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    long headerOffset = header.headerTableOffset + index * header.headerEntrySize;
    type = file.readWord(buffer, headerOffset);
    offset = file.readWord(buffer, headerOffset + 4);
    virtualAddress = file.readWord(buffer, headerOffset + 8);
    memorySize = file.readWord(buffer, headerOffset + 20);
  }
}
