// Stand-in for the Rangers AppLog SDK (com.bytedance.applog), which no registry here serves.
package com.bytedance.applog.picker;

import android.app.Application;

import com.bytedance.applog.InitConfig;

/** The visual event picker; there is no picking here. */
public class Picker {
    public Picker(Application application, InitConfig config) {
    }
}
