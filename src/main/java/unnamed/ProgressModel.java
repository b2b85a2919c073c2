package unnamed;

/** The transfer of one download so far: bytes moved since it started and the time taken. */
public class ProgressModel extends SpeedCalculator {
    private final long startTime = System.currentTimeMillis();
    private long bytes;

    void add(long increase) {
        bytes += increase;
    }

    /** Bytes per second since the download started. */
    @Override
    public long getBytesPerSecond() {
        long elapsed = Math.max(System.currentTimeMillis() - startTime, 1L);
        return bytes * 1000L / elapsed;
    }
}
