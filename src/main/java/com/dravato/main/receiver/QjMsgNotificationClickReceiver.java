/*
 * Receives broadcasts and takes no action on them, since onReceive has an empty body.
 */
package com.dravato.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QjMsgNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
