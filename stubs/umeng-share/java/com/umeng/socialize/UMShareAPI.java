// Plain stand-in for the unserved Umeng share SDK (com.umeng.socialize; written from this
// project's callers):
// takes the activity results a platform client would send back after a share. The stand-in
// opens no client, so no result is ever its own.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
