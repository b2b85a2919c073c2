/*
 * Sends a GET request with an empty body to each address in a set, one after another on the
 * calling thread, using HttpTask's request code. run points dataSource at each address before
 * calling super.run. getUrl and prepareRequest read that field during the request, so it must be
 * assigned first.
 */
package unnamed;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.Set;

public final class HostHeaderRequest extends HttpTask {
    public Set<String> urls;
    public boolean finished2 = false;

    /**
     * Class constructor
     * 构造方法
     */
    public HostHeaderRequest(Set<String> urls) {
        super(HttpTask.RequestMethod.GET);
        this.urls = urls;
        isApi11Plus();
    }

    @Override
    public final byte[] getBody() {
        return new byte[]{};
    }

    /**
     * Prepares to start connection
     * 准备启动链接
     *
     * @param conn HttpURLConnection 链接
     */

    @Override
    public final void prepareRequest(HttpURLConnection conn) {

        // With no host set, no Host header is added and the connection's default applies.
        if (TextUtils.isEmpty(dataSource.host)) {
            return;
        }

        conn.setRequestProperty("Host", dataSource.host);
    }

    /**
     * Gets the name of the task
     * 获取到任務的名字
     *
     * @return String 字符串
     */
    @Override
    public final String getName() {
        return HostHeaderRequest.class.getSimpleName();
    }

    /**
     * Gets the url
     * 获取到URL
     *
     * @return String 字符串
     */
    @Override
    public final String getUrl() {
        return dataSource.url;
    }

    public final boolean isFinished() {
        return finished2;
    }

    @Override
    public final void run() {
        int i = 0;
        for (String host : urls) {

            dataSource = new RequestInfo();
            dataSource.url = host.trim();
            i++;
            // finished2 turns true just before the last address in iteration order is requested,
            // so isFinished already reports true while that request runs. For an empty set it
            // stays false.
            if (i == urls.size()) {
                finished2 = true;
            }
            super.run();
        }

    }
}
