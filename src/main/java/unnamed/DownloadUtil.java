/*
 * Declares callback and file-storage interfaces for downloads and offers static helpers that pass
 * a URL to a new FileDownloader.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class DownloadUtil {

    public interface FileStore {
        //存储路径
        String[] listFiles();

        String getFilePath(String path);
        //临时存储文件
        String getTempPath(String path);

        void renameFile(String path);

        void removeFile(String path);
    }

    public interface DownloadCallback{
        //成功
        void onSuccess();
        //失败
        void onFailure(Throwable msg );
    }

    public interface FileCallback {
        void onFileReady(
                Context context,
                String[] args,
                String version,
                File result,
                FileDownloader module);
    }

    public interface ErrorListener {
        void onError(String msg);
    }

    /**
     * Passes a null path and a null callback, so the caller gets no result back from this
     * overload.
     */
    public static void downloadFile(Context context, String rawURL) {
        downloadFile(context, rawURL, null, null);
    }

    /**
     * Each call makes its own FileDownloader, and nothing is kept between calls. filePath and
     * downloadCallback are passed on unchanged, null included.
     */
    public static void downloadFile(Context context, String rawURL, String filePath, DownloadCallback downloadCallback) {
        FileDownloader downloader = new FileDownloader();
        downloader.download(context, rawURL, filePath ,downloadCallback);
    }
}
