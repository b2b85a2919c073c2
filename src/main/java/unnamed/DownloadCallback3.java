package unnamed;

/** Hears how an ad's file download ({@link DownloadTask}) goes. */
public interface DownloadCallback3 {
    void onDownloadPrepare();

    void onDownloadStart(DownloadTask task, DownloadConfig config);

    void onDownloadUpdate(DownloadTask task, DownloadConfig config);

    void onDownloadComplete(DownloadTask task, DownloadConfig config);

    void onDownloadError(String errorMsg);
}
