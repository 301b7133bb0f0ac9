// Stand-in replacement of the unserved AgentWeb library (written from this project's callers):
// the frame AgentWeb puts into its parent, and the WebView inside it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    /** The frame that AgentWeb adds to the parent given to setAgentWebParent. */
    V getLayout();

    /** The WebView inside getLayout(); null lets AgentWeb create one and add it to the frame. */
    T getWebView();
}
