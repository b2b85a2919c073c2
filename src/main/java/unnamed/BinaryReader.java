package unnamed;

/** A number read from an ELF section header. */
public abstract class BinaryReader {
    public long value;
}
