// Stand-in replacement of the unserved BlurView library (written from this project's callers):
// a plain frame: it keeps its children and shows the frame-clear drawable as its background, but
// draws no blur (blurring is rendering).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView setupWith(ViewGroup root, BlurAlgorithm algorithm) {
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        return this;
    }
}
