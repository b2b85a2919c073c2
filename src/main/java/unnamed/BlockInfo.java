package unnamed;

/** One byte range of a download: where it starts, how long it is and how much of it arrived. */
public class BlockInfo {
    private final long startOffset;
    private final long contentLength;
    private long currentOffset;

    public BlockInfo(long startOffset, long contentLength) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    void increase(long bytes) {
        currentOffset += bytes;
    }
}
