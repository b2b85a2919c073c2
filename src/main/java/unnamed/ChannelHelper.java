package unnamed;

import android.content.Context;

/** The name of a news channel by its tab code; the app keeps no names by code, so a code has none. */
public final class ChannelHelper {
    private static final ChannelHelper INSTANCE = new ChannelHelper();

    private ChannelHelper() {
    }

    public static ChannelHelper getInstance() {
        return INSTANCE;
    }

    public String getChannelName(Context context, int tabCode) {
        return "";
    }
}
