// Stand-in for the Rangers AppLog SDK (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/** Holds the settings that the app passes to {@link IAppLogInstance#init}. */
public class InitConfig {
    private ILogger logger;
    private boolean logEnable;

    public InitConfig(String aid, String channel) {
    }

    public ILogger getLogger() {
        return logEnable ? logger : null;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setAbEnable(boolean enable) {
    }

    public void setPicker(Picker picker) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setH5CollectEnable(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void enableDeferredALink() {
    }
}
