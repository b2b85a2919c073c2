package unnamed;

/** Which images the compressor takes on (by path). */
public interface CompressFilter {
    boolean accept(String path);
}
