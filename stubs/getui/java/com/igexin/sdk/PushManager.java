// Plain stand-in for the unserved Getui push SDK (com.igexin.sdk; written from this project's
// callers):
// initialize() gives this install a client id (kept in SharedPreferences) and hands it to the
// app's GTIntentService subclass, found among the services of the app's manifest.
// deliverTransmitMessage() is the stand-in's own entry for what the push server would send: it
// hands a transmitted payload to that service, which turns it into the app's push job.
package com.igexin.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Intent intent = serviceIntent(context, GTIntentService.ACTION_CLIENT_ID);
        if (intent != null) context.startService(intent);
    }

    /** The client id of this install (made on first use). */
    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    /** Hands a transmitted message to the app's GTIntentService; false when the app declares none. */
    public boolean deliverTransmitMessage(Context context, String taskId, String messageId, byte[] payload) {
        Intent intent = serviceIntent(context, GTIntentService.ACTION_TRANSMIT);
        if (intent == null) return false;
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, taskId)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        return context.startService(intent) != null;
    }

    private Intent serviceIntent(Context context, String action) {
        ComponentName service = findIntentService(context);
        if (service == null) return null;
        return new Intent(action).setComponent(service)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context));
    }

    private static ComponentName findIntentService(Context context) {
        ServiceInfo[] services;
        try {
            services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
            try {
                Class<?> type = Class.forName(s.name, false, context.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type)) return new ComponentName(context, s.name);
            } catch (ClassNotFoundException ignored) {
                // a declared service this build does not hold
            }
        }
        return null;
    }
}
