package unnamed;

import com.module.weathernews.bean.QjNewsTabChannelBean;

import java.util.List;

/**
 * The answer to a news channel request. Callers name it two ways; the loaded/failed calls fall
 * through to success/failure, so a caller overrides the pair it uses.
 */
public interface ChannelCallback {
    default void onChannelsLoaded(List<QjNewsTabChannelBean> list) {
        onSuccess(list);
    }

    default void onChannelsFailed() {
        onFailure();
    }

    default void onSuccess(List<QjNewsTabChannelBean> list) {
    }

    default void onFailure() {
    }
}
