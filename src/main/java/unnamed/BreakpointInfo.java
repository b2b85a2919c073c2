package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What is known of a download once connected: its total length and its blocks. */
public class BreakpointInfo {
    private final String url;
    private final long totalLength;
    private final List<BlockInfo> blocks = new ArrayList<>();

    public BreakpointInfo(String url, long totalLength) {
        this.url = url;
        this.totalLength = totalLength;
    }

    public String getUrl() {
        return url;
    }

    /** The length the server announced, or -1 when it announced none. */
    public long getTotalLength() {
        return totalLength;
    }

    public List<BlockInfo> getBlocks() {
        return blocks;
    }
}
