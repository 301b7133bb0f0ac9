// Plain stand-in for the unserved Umeng share SDK (com.umeng.socialize; written from this
// project's callers):
// the WeChat and QQ client SDKs are not here, so share() reports onStart and then onError with
// "not installed" to the callback.
package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (platform == null || media == null) throw new IllegalStateException("platform and media must be set");
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new Throwable(platform + " not installed"));
    }
}
