/*
 * Decodes one program-header entry at programHeaderOffset plus index times entry size, reading
 * type, file offset, virtual address and memory size in the header's byte order through one reused
 * 8-byte buffer.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfEntry extends EntryBase {

    public ElfEntry(DataReader buffer,ChunkHeader header, long index_) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate(8);
        ByteOrder order = header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        bytes.order(order);
        long offset = header.programHeaderOffset + index_ * header.programHeaderEntrySize;
        type=buffer.readInt(bytes,offset);
        this.offset=buffer.readLong(bytes,offset+8);
        virtualAddress=buffer.readLong(bytes,offset+16);
        // Field offsets 0, 8, 16 and 40 follow the 64-bit ELF program header layout, which skips
        // flags, physical address and file size.
        memorySize=buffer.readLong(bytes,offset+40);
    }
}
