// The test host's part, not a replacement of a library: libpag (served) draws through libpag.so,
// which is built for Android's C library and can't load on the JVM, and its obfuscated classes
// can't be instrumented by Robolectric either (so a shadow can't reach them). On the test
// classpath, which comes before the app's, this view takes PAGImageView's place with the members
// the app calls: it constructs, takes a path and play/pause, and draws no animation.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** No PAG file can be decoded here, so none is loaded. */
    public boolean setPath(String path) {
        return false;
    }

    public void setScaleMode(int scaleMode) {
    }

    public void setRepeatCount(int repeatCount) {
    }

    public void play() {
    }

    public void pause() {
    }
}
