// Stand-in replacement of the unserved AgentWeb library (written from this project's callers):
// how a link to another app is opened (see WebViewClient).
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Ask the user before leaving for the other app. */
        ASK
    }
}
