// Stand-in for the Rangers AppLog SDK (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import java.util.HashMap;

import org.json.JSONObject;

public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void init(Context context, InitConfig config, Activity activity);

    String getDid();

    String getSsid();

    void setUserUniqueID(String id);

    void setHeaderInfo(HashMap<String, Object> header);

    /**
     * Here events only reach the enabled logger; the real SDK uploads them.
     */
    void onEventV3(String event, JSONObject params);

    void setALinkListener(IALinkListener listener);

    void addDataObserver(IDataObserver observer);

    void setOaidObserver(IOaidObserver observer);
}
