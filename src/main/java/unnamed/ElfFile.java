package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A {@link ChunkHeader} sub-class that describes the format of the ELF file. */
public class ElfFile extends ChunkHeader {
  /**
   * Creates a new ElfFile from the given provider.
   *
   * @param bigEndian {@code true} if should be read as big endian
   * @param dataSource The {@link FileChannelReader provider} of bytes.
   * @throws IOException if there is a problem reading the bytes.
   */
  public ElfFile(boolean bigEndian, FileChannelReader dataSource) throws IOException {
    this.bigEndian = bigEndian;
    this.dataSource = dataSource;

    ByteBuffer ib = ByteBuffer.allocate(4);
    ib.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    type = dataSource.readWord(ib, 16);
    programHeaderOffset = dataSource.readDword(ib, 28);
    sectionHeaderOffset = dataSource.readDword(ib, 32);
    programHeaderEntrySize = dataSource.readWord(ib, 42);
    programHeaderCount = dataSource.readWord(ib, 44);
    sectionHeaderEntrySize = dataSource.readWord(ib, 46);
    sectionHeaderCount = dataSource.readWord(ib, 48);
    sectionNameIndex = dataSource.readWord(ib, 50);
  }

  public final FileChannelReader dataSource;

  @Override
  public Section createSection(long offset, int size) throws IOException {
    return new ElfSection(dataSource, this, offset, size);
  }

  @Override
  public EntryBase createSegment(long offset) throws IOException {
    return new SectionHeaderReader(dataSource, this, offset);
  }

  /**
   * Creates a new ELF symbol table.
   *
   * @param offset position within the stream.
   * @return the created symbol table.
   */
  @Override
  public BinaryReader createSymbolTable(int offset) throws IOException {
    return new ElfSymbolTable(dataSource, this, offset);
  }
}
