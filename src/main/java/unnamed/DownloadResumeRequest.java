/*
 * Builds a GET request that resumes a download task from the end of its local file by sending a
 * Range header. The task supplies the URL, file path and lengths. prepareRequest refreshes the
 * task's current length from disk before setting the header, so it has to run before the
 * connection is opened.
 */
package unnamed;

import com.halomobi.ssp.base.utils.LogUtils;

import java.io.File;
import java.net.HttpURLConnection;

/**
 * 网络请求——断点续传下载
 */
public final class DownloadResumeRequest extends HttpTask {

    public DownloadTask task;

    public DownloadResumeRequest(DownloadTask task) {
        super(HttpTask.RequestMethod.GET);
        this.task = task;
    }

    @Override
    public final String getUrl() throws Exception {
        return task.getDownloadUrl();
    }

    @Override
    public final byte[] getBody() {
        // A GET carries no payload, so an empty array is returned rather than null.
        return new byte[0];
    }

    @Override
    public final void prepareRequest(HttpURLConnection connection) {
        // A total length of 0 means the size is not known yet, and the task's current length is
        // used as it stands. Example: with a known total and a 4096-byte partial file, the header
        // becomes "bytes=4096-".
        if (task.getTotalLength() != 0) {
            File file = new File(task.getFilePath());
            if (file.exists()) {
                LogUtils.e("fzapath:"+task.getFilePath()+" length:"+file.length()+"name: "+task.getFileName());
                task.setCurrentLength(file.length());
            } else {
                // A known total with no file on disk means the partial data is gone, so the
                // download restarts at byte 0.
                task.setCurrentLength(0);
            }
        }
        connection.setRequestProperty("Range", "bytes=" + task.getCurrentLength() + "-");
    }

    @Override
    public final String getName() {
        return DownloadResumeRequest.class.getSimpleName();
    }

}
