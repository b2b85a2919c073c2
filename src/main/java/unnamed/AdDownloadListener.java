/*
 * Download callback tied to one AdWebLayout and one url: when a download completes or fails it
 * removes that url from the layout's downloadingUrls, so the layout accepts the same url again.
 * The other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

public final class AdDownloadListener implements DownloadCallback3 {
    public AdWebLayout webLayout;
    public String url;

    public AdDownloadListener(AdWebLayout webLayout, String url) {
        this.webLayout = webLayout;
        this.url = url;
    }

    @Override
    public void onDownloadPrepare() {

    }

    @Override
    public void onDownloadUpdate(DownloadTask task, DownloadConfig config) {

    }

    @Override
    public void onDownloadComplete(DownloadTask task, DownloadConfig config) {
        AdWebLayout.getDownloadingUrls(webLayout).remove(url);
    }

    @Override
    public void onDownloadStart(DownloadTask task, DownloadConfig config) {

    }

    @Override
    public void onDownloadError(String errorMsg) {
        AdWebLayout.getDownloadingUrls(webLayout).remove(url);
        // Logs the error text; String.valueOf prints "null" for a null message.
        Log.e("11111","==onDownloadError=="+String.valueOf(errorMsg));
    }

}
