package unnamed;

/** An ELF program header: its type, file offset, virtual address and size in memory. */
public abstract class EntryBase {
    public long type;
    public long offset;
    public long virtualAddress;
    public long memorySize;
}
