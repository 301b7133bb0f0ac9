// Stand-in replacement of the unserved AgentWeb library (written from this project's callers):
// AgentWeb.with(activity)...createAgentWeb().ready().go(url) puts a WebView (inside the
// IWebLayout frame, if one is given) into the parent with the given LayoutParams, wires the
// clients and the progress bar, and loads the URL.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Everything is wired in createAgentWeb(), and ready() does nothing here, whereas the library's
 * ready() applies the web settings and JavaScript setup, and go(url) calls it first if it has not
 * run.
 */
public class AgentWeb {

    /**
     * This stub has only STRICT_CHECK, while the library's enum also has DEFAULT_CHECK.
     */
    public enum SecurityType {
        /** Only objects with @JavascriptInterface methods may be added to the page. */
        STRICT_CHECK
    }

    private final WebView webView;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView, SecurityType securityType) {
        this.webView = webView;
        this.jsInterfaceHolder = new JsInterfaceHolder(webView, securityType);
        this.webCreator = new WebCreator(webView);
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Back goes back in the page history while there is one; other keys are left to the screen. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Back only walks the page history here, while the library's key handler first leaves a
        // full-screen video if one is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private SecurityType securityType;
        private IWebLayout<?, ?> webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> layout) {
            webLayout = layout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new IllegalStateException("setAgentWebParent was not called");
            ViewGroup frame = webLayout != null ? webLayout.getLayout() : new FrameLayout(activity);
            WebView webView = webLayout != null ? webLayout.getWebView() : null;
            if (webView == null) {
                webView = new WebView(activity);
                frame.addView(webView, new ViewGroup.LayoutParams(-1, -1));
            }
            FrameLayout holder = new FrameLayout(activity);
            holder.addView(frame, new FrameLayout.LayoutParams(-1, -1));
            WebChromeClient chrome = chromeClient != null ? chromeClient : new WebChromeClient();
            if (defaultIndicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int height = (int) (2 * activity.getResources().getDisplayMetrics().density);
                holder.addView(bar, new FrameLayout.LayoutParams(-1, Math.max(height, 1)));
                chrome.attach(bar);
            }
            WebViewClient client = viewClient != null ? viewClient : new WebViewClient();
            client.attach(activity, openOtherPageWays, interceptUnknownUrl);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebChromeClient(chrome);
            webView.setWebViewClient(client);
            parent.addView(holder, layoutParams);
            return new PreAgentWeb(new AgentWeb(webView, securityType));
        }
    }

    /** The AgentWeb between createAgentWeb() and go(url). */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
