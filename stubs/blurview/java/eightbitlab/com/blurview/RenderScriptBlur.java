// Stand-in replacement of the unserved BlurView library (written from this project's callers):
// names RenderScript's blur. Blurring is rendering, which this plain stand-in leaves out.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {
    public RenderScriptBlur(Context context) {
    }
}
