// Stand-in replacement of the unserved AgentWeb library (written from this project's callers):
// the WebViewClient base the screens subclass. Web pages (http, https, file, about, data,
// javascript) load in the WebView; any other scheme is another app's link, handled the way the
// AgentWeb that set this client was configured (setOpenOtherPageWays, interceptUnkownUrl).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    private Activity activity;
    private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private boolean interceptUnknownUrl;

    void attach(Activity activity, DefaultWebClient.OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.openOtherPageWays = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return request != null && handleOtherScheme(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && handleOtherScheme(Uri.parse(url));
    }

    /** True when the link is not for the WebView: it was handed to another app, asked about or dropped. */
    private boolean handleOtherScheme(Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http": case "https": case "file": case "about": case "data": case "javascript":
                return false;
            default:
        }
        if (activity == null) return false;
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean handled = intent.resolveActivity(activity.getPackageManager()) != null;
        if (!handled) {
            // No app takes the scheme: the WebView would show an error page unless it is intercepted.
            return interceptUnknownUrl;
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> startQuietly(intent))
                    .show();
        } else {
            startQuietly(intent);
        }
        return true;
    }

    private void startQuietly(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
