// Plain stand-in for the unserved Getui push SDK (com.igexin.sdk; written from this project's
// callers):
// the app's receiver service. Each start Intent that PushManager sends (client id, transmitted
// message) is handed to the matching callback on the main thread.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Turns the two actions PushManager sends into callbacks: a client-id start reports the pid, the
 * client id and online true, and a transmit start builds a GTTransmitMessage. In this stub nothing
 * ever calls the command-result or notification callbacks, unlike the Getui SDK, which does.
 */
public abstract class GTIntentService extends Service {
    static final String ACTION_CLIENT_ID = "com.igexin.sdk.standin.CLIENT_ID";
    static final String ACTION_TRANSMIT = "com.igexin.sdk.standin.TRANSMIT";
    static final String EXTRA_CLIENT_ID = "clientId";
    static final String EXTRA_PAYLOAD = "payload";
    static final String EXTRA_TASK_ID = "taskId";
    static final String EXTRA_MESSAGE_ID = "messageId";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Context context = getApplicationContext();
            String cid = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (ACTION_CLIENT_ID.equals(intent.getAction())) {
                onReceiveServicePid(context, Process.myPid());
                onReceiveClientId(context, cid);
                onReceiveOnlineState(context, true);
            } else if (ACTION_TRANSMIT.equals(intent.getAction())) {
                onReceiveMessageData(context, new GTTransmitMessage(null,
                        intent.getStringExtra(EXTRA_TASK_ID), intent.getStringExtra(EXTRA_MESSAGE_ID),
                        intent.getByteArrayExtra(EXTRA_PAYLOAD), getPackageName(), cid));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
