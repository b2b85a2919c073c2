/*
 * Receives push callbacks from the Getui SDK by overriding the GTIntentService hooks. Each hook
 * writes its arguments to the log, and the client-id hook also hands the id to
 * GetuiManager.INSTANCE for later use elsewhere.
 */
package com.component.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.StringDecoder;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class DemoIntentService extends GTIntentService {

    /**
     * Logs the identifying fields of an arriving notification, each one after a decoded label:
     * app, task, message, package, client id, title and content. Nothing is shown or stored.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());
    }

    /**
     * Writes the same seven-field dump as the arrival hook, this time for a click. No screen is
     * opened and nothing else happens.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());
    }

    /**
     * This is the only hook that logs at error level, so the id stays visible when debug output is
     * filtered. Every id delivered is passed on to setCid in the order it arrives.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clientid);

        // 保存个推下发的 cid
        GetuiManager.INSTANCE.setCid(clientid);
    }

    /**
     * The pass-through message is only logged through its string form. Its payload is not parsed
     * or acted on here.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
    }

    /**
     * Online and offline changes are only logged. No reconnect or retry is started from this hook.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + online);
    }

    /**
     * Command receipts of every kind land here, and each one is only logged.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cmdMessage);

    }

    /**
     * The push service's process id is logged and not kept.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid);
    }


}
