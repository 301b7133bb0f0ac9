// Stand-in replacement of the unserved AgentWeb library (written from this project's callers):
// adds Java objects to the page's JavaScript. Under SecurityType.STRICT_CHECK an object must
// expose at least one @JavascriptInterface method, or it is refused.
package com.just.agentweb;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.lang.reflect.Method;

public class JsInterfaceHolder {
    private final WebView webView;
    private final AgentWeb.SecurityType securityType;

    JsInterfaceHolder(WebView webView, AgentWeb.SecurityType securityType) {
        this.webView = webView;
        this.securityType = securityType;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (securityType == AgentWeb.SecurityType.STRICT_CHECK && !exposesJavascriptInterface(object)) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no @JavascriptInterface method");
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }

    private static boolean exposesJavascriptInterface(Object object) {
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }
}
