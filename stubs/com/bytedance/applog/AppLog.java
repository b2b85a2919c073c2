// Stand-in for the Rangers AppLog SDK (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * There is no analytics server here: nothing is sent, no device id is ever assigned (getDid and
 * getSsid stay null) and no observer is called back. Events only go to the config's logger.
 */
public final class AppLog {
    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new Instance();
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    private static final class Instance implements IAppLogInstance {
        private InitConfig config;

        @Override
        public void init(Context context, InitConfig config) {
            this.config = config;
        }

        @Override
        public void init(Context context, InitConfig config, Activity activity) {
            init(context, config);
        }

        @Override
        public String getDid() {
            return null;
        }

        @Override
        public String getSsid() {
            return null;
        }

        @Override
        public void setUserUniqueID(String id) {
        }

        @Override
        public void setHeaderInfo(HashMap<String, Object> info) {
        }

        @Override
        public void onEventV3(String event, JSONObject params) {
            ILogger logger = config != null ? config.getLogger() : null;
            if (logger != null) {
                logger.log("event " + event + " " + params, null);
            }
        }

        @Override
        public void setALinkListener(IALinkListener listener) {
        }

        @Override
        public void addDataObserver(IDataObserver observer) {
        }

        @Override
        public void setOaidObserver(IOaidObserver observer) {
        }
    }
}
