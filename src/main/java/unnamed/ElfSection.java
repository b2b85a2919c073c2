package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The dynamic-section entry {@code index} (8 bytes each in a 32-bit file) of the table at {@code offset}. */
public class ElfSection extends Section {
    public ElfSection(FileChannelReader in, ChunkHeader header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long start = offset + index * 8L;
        tag = in.readDword(buffer, start);
        value = in.readDword(buffer, start + 4);
    }
}
