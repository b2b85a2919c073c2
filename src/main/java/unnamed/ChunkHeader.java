package unnamed;

import java.io.IOException;

/** An ELF file's header: byte order, where its program and section headers lie, and the readers of its entries. */
public abstract class ChunkHeader {
    public boolean bigEndian;
    public long type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public long programHeaderEntrySize;
    public long programHeaderCount;
    public long sectionHeaderEntrySize;
    public long sectionHeaderCount;
    public long sectionNameIndex;

    /** The dynamic-section entry {@code size} of the table at {@code offset}. */
    public abstract Section createSection(long offset, int size) throws IOException;

    /** The program header of that index. */
    public abstract EntryBase createSegment(long offset) throws IOException;

    /** The section header of that index. */
    public abstract BinaryReader createSymbolTable(int offset) throws IOException;
}
