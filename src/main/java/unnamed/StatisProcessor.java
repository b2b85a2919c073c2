/*
 * Wraps one statistics upload as a request: getRequest builds a StatisRequestTask from the five
 * stored values. The response is routed through handleResponse, and failures go to onError. The
 * optional listener should be set before the request completes, because it is read only when a
 * result arrives.
 */
package unnamed;

public class StatisProcessor extends BaseRequest {
    public StatisCallback listener;
    public StatisInfo statisInfo;
    public String sessionId;
    public String channel;
    public String category;
    public String url;

    public StatisProcessor(StatisInfo statisInfo, String sessionId, String channel, String category,String url) {
        this.statisInfo = statisInfo;
        this.sessionId = sessionId;
        this.channel = channel;
        this.category=category;
        this.url=url;
    }

    @Override
    public RequestTask getRequest() {
        return createRequest();
    }

    public HttpRequestTask createRequest() {
        return new StatisRequestTask(statisInfo, sessionId,channel,category,url);
    }

    public void setListener(StatisCallback listener) {
        this.listener = listener;
    }

    /**
     * Only status 200 notifies the listener and writes the debug log; any other status is dropped
     * with no callback.
     */
    public void handleResponse(int status, String body) {
        if (status == 200) {
            if (listener != null) {
                listener.onSuccess();
            }
            LogUtil.logDebug("StatisProcessor :" + statisInfo.toString() + "===" + sessionId);
        }
    }

    @Override
    public void onError(int errorType, String errorMessage) {
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void onResponse(int statusCode, Object content) {
        // The content must be a String or null, or this cast throws ClassCastException before
        // handleResponse runs.
        handleResponse(statusCode, (String) content);
    }
}
