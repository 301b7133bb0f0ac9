// Plain stand-in for the unserved Getui push SDK (com.igexin.sdk; written from this project's
// callers):
// the push connection service. There is no push server here, so it holds no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
