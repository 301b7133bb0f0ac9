// Stand-in replacement of the unserved AppUpdate library (written from this project's callers):
// downloads apkUrl over HTTP (OkHttp) into the app's cache folder as apkName, showing the
// progress in a notification with smallIcon, and reports downloading/done/error to the listener.
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import com.azhon.appupdate.config.Constant;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;
    private final boolean showBgdToast;
    private final OnDownloadListenerAdapter listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder b) {
        context = b.context.getApplicationContext();
        apkUrl = b.apkUrl;
        apkName = b.apkName;
        smallIcon = b.smallIcon;
        showBgdToast = b.showBgdToast;
        listener = b.listener;
    }

    public void download() {
        if (apkUrl == null || apkUrl.isEmpty()) throw new IllegalStateException("apkUrl is not set");
        if (showBgdToast) Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        new Thread(() -> run(apk), "apk-download").start();
    }

    private void run(File apk) {
        File part = new File(apk.getPath() + ".part");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
            int max = (int) body.contentLength();
            int done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = max > 0 ? (int) (done * 100L / max) : -1;
                    if (percent != lastPercent || max <= 0) {
                        lastPercent = percent;
                        final int progress = done;
                        notifyProgress(max, progress);
                        main.post(() -> { if (listener != null) listener.downloading(max, progress); });
                    }
                }
            }
            if (apk.exists() && !apk.delete()) throw new IOException("cannot replace " + apk);
            if (!part.renameTo(apk)) throw new IOException("cannot write " + apk);
            manager().cancel(NOTIFY_ID);
            main.post(() -> { if (listener != null) listener.done(apk); });
        } catch (IOException | RuntimeException e) {
            part.delete();
            manager().cancel(NOTIFY_ID);
            main.post(() -> { if (listener != null) listener.error(e); });
        }
    }

    private void notifyProgress(int max, int progress) {
        if (smallIcon == 0) return;
        NotificationManager nm = manager();
        android.app.Notification.Builder nb;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
            nb = new android.app.Notification.Builder(context, CHANNEL_ID);
        } else {
            nb = new android.app.Notification.Builder(context);
        }
        nb.setSmallIcon(smallIcon).setContentTitle("正在下载新版本").setOnlyAlertOnce(true)
                .setProgress(Math.max(max, 0), max > 0 ? progress : 0, max <= 0);
        nm.notify(NOTIFY_ID, nb.build());
    }

    private NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static class Builder {
        private final Context context;
        private String apkUrl;
        private String apkName = "update.apk";
        private int smallIcon;
        private boolean showBgdToast = true;
        private OnDownloadListenerAdapter listener;

        public Builder(Context context) {
            this.context = context;
            Constant.AUTHORITIES = context.getPackageName() + ".fileprovider";
        }

        public Builder apkUrl(String url) {
            apkUrl = url;
            return this;
        }

        public Builder apkName(String name) {
            apkName = name;
            return this;
        }

        public Builder smallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        /** Whether download() says by a toast that it goes on in the background. */
        public Builder showBgdToast(boolean show) {
            showBgdToast = show;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListenerAdapter l) {
            listener = l;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
