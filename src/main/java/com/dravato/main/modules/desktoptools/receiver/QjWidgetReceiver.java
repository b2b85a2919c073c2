/*
 * Broadcast receiver that does nothing with any intent and only exposes widgetTag, a string
 * decoded once when the class is initialised.
 */
package com.dravato.main.modules.desktoptools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class QjWidgetReceiver extends BroadcastReceiver {

    public static final String widgetTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
