// Plain stand-in for the unserved Umeng share SDK (com.umeng.socialize; written from this
// project's callers):
// keeps the share platforms' keys and FileProvider authorities.
package com.umeng.socialize;

public final class PlatformConfig {
    static String fileProvider;
    static String weixinId;
    static String weixinSecret;
    static String weixinFileProvider;
    static String qqId;
    static String qqKey;
    static String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
