// Stand-in replacement of the unserved zxing scan library (com.yzq.zxinglibrary; written from this
// project's callers):
// the extra names of the scan screen's config and of its result.
package com.yzq.zxinglibrary.common;

public final class Constant {
    private Constant() {
    }

    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    public static final String CODED_CONTENT = "codedContent";
}
