package unnamed;

/** An entry of an ELF dynamic section: its tag and value. */
public abstract class Section {
    public long tag;
    public long value;
}
