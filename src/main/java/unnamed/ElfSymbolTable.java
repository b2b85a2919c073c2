package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The info field of a 32-bit file's section header {@code index}. */
public class ElfSymbolTable extends BinaryReader {
    public ElfSymbolTable(FileChannelReader in, ChunkHeader header, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        value = in.readDword(buffer, header.sectionHeaderOffset + index * header.sectionHeaderEntrySize + 28);
    }
}
