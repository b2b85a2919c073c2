/*
 * Holds one download's id, source URL, target path, byte counts and callback as plain mutable
 * fields with getters and setters, and nothing here checks or links them.
 */
package unnamed;

/** One file an ad's page asks to download: where from, where to, and how far it got. */
public class DownloadTask {
    private String id;
    private String url;
    private String filePath;
    private long totalLength;
    private long currentLength;
    private DownloadCallback3 callback;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    /**
     * Returns the value stored by setUrl; the getter and setter use different names for the same
     * field.
     */
    public String getDownloadUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    /**
     * The name is the last element of the path, e.g. "/a/b/x.apk" gives "x.apk", and a null path
     * gives null.
     */
    public String getFileName() { return filePath == null ? null : new java.io.File(filePath).getName(); }
    public long getTotalLength() { return totalLength; }
    public void setTotalLength(long totalLength) { this.totalLength = totalLength; }
    public long getCurrentLength() { return currentLength; }
    public void setCurrentLength(long currentLength) { this.currentLength = currentLength; }
    public DownloadCallback3 getCallback() { return callback; }
    public void setCallback(DownloadCallback3 callback) { this.callback = callback; }
}
