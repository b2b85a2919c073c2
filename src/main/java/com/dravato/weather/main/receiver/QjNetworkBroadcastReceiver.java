/*
 * Turns a matching broadcast into a reachability report. When the intent's action equals the
 * expected action, the receiver checks whether the network can be reached, logs the result and
 * passes the boolean to the StateChangeListener set through setListener. Intents with any other
 * action are ignored.
 */
package com.dravato.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger2;
import unnamed.NetworkUtils4;
import unnamed.StateChangeListener;
import unnamed.StringDecoder;

public class QjNetworkBroadcastReceiver extends BroadcastReceiver {

    public static final String receiverConstant = StringDecoder.decode(new byte[]{}, new byte[]{});
    public StateChangeListener listener;

    public void setListener(StateChangeListener l) {
        listener = l;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            boolean reachable = NetworkUtils4.isNetworkReachable(context);
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (reachable ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Until a listener is set, results are only logged.
            if (listener != null)
                listener.onStateChanged(reachable);
        }
    }
}
