// Plain stand-in for the unserved Umeng share SDK (com.umeng.socialize; written from this
// project's callers):
// the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
