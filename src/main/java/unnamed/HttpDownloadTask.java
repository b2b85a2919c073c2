/*
 * Base for a network task whose subclasses supply the URL, the HttpMethod, connection setup and
 * the request body. checkPrerequisites reports a failure through the listener before any work is
 * done, and execute builds an HttpRequest from the subclass's URL and method and from the public
 * fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public abstract class HttpDownloadTask extends NetworkTask {
    /**
     * Public flags a subclass or caller sets before execute; useCache and shortTimeout are read
     * there.
     */
    public boolean autoRetry = true;
    public boolean shortTimeout = false;
    public boolean useCache = false;
    public int maxRetries = 6;

    public HttpDownloadTask(Context context, boolean runInBackground) {
        super(context, runInBackground);
    }

    public abstract String getUrl();

    public abstract HttpMethod getOutputTarget();

    public abstract void configureConnection(HttpURLConnection conn);

    public abstract void writeBody(OutputStream os);

    @Override
    public boolean checkPrerequisites() {
        // With no connection, error -1 is reported and the task is marked not running by
        // notifyError.
        if (!NetworkUtils2.isConnected(context)) {
            notifyError(-1, "没有网络连接");  // "No network connection available"
            return false;
        }
        // When NetworkUtils2.getContentLength exceeds maxRetries, error -3 is reported with
        // maxRetries as the message, for example "6" with the default.
        if (NetworkUtils2.getContentLength(context) > maxRetries) {
            notifyError(-3, "" + maxRetries);
            return false;
        }
        return true;
    }

    @Override
    public void execute() {
        String url = getUrl();
        // An empty or null URL ends execute silently, with no error passed to the listener.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            HttpRequest request = new HttpRequest(getOutputTarget(), url);
            request.setUseCache(useCache);
            if (shortTimeout) {
                // shortTimeout picks the pair 3000, 3000; otherwise both values are 180000, sixty
                // times longer.
                request.setTimeouts(3000, 3000);
            } else {
                request.setTimeouts(180000, 180000);
            }
            request.setListener(this);
        } catch (FileNotFoundException e) {
            LogUtil.logError("");
            LogUtil.logException(e);
            e.printStackTrace();
        } catch (Exception e) {
            LogUtil.logException(e);
            e.printStackTrace();
        }
    }

    public void notifyProgress(int progress, String message) {
        listener.onProgress(progress, message);
    }

    public final void notifyError(int errorCode, String message) {
        listener.onError(errorCode, message);
        // The running flag is cleared after the listener has been told, so the listener still sees
        // the task as running.
        running = false;
    }
}
