// Stand-in replacement of the unserved XPopup library (written from this project's callers): the
// colour of a popup's dimmed backdrop at a given fraction of its full shade.
package com.lxj.xpopup.animator;

import android.animation.ArgbEvaluator;
import android.graphics.Color;

public class ShadowBgAnimator {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    public int shadowBgColor;

    public ShadowBgAnimator(int shadowBgColor) {
        this.shadowBgColor = shadowBgColor;
    }

    public int calculateBgColor(float fraction) {
        return (Integer) evaluator.evaluate(fraction, Color.TRANSPARENT, shadowBgColor);
    }
}
