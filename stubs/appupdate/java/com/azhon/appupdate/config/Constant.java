// Stand-in replacement of the unserved AppUpdate library (written from this project's callers):
// the FileProvider authority installApk hands the APK through; DownloadManager.Builder sets it to
// "<package>.fileprovider", the provider the app declares.
package com.azhon.appupdate.config;

public final class Constant {
    private Constant() {
    }

    public static String AUTHORITIES;
}
