// Stand-in replacement of the unserved uCrop library (PictureSelector's fork; written from this
// project's callers):
// UCrop.of(source, destination, list).withOptions(...).start(activity, fragment, requestCode)
// opens UCropActivity, which crops the source to the aspect ratio and writes it as JPEG to the
// destination; the result Intent carries the destination under MediaStore.EXTRA_OUTPUT, where
// PictureSelector's Crop.getOutput reads it.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class UCrop {
    static final String EXTRA_SOURCE = "ucrop.source";
    static final String EXTRA_DESTINATION = "ucrop.destination";
    static final String EXTRA_OPTIONS = "ucrop.options";

    /** The engine of the crop being started; an engine cannot travel in an Intent. */
    static UCropImageEngine imageEngine;

    private final Uri source;
    private final Uri destination;
    private Bundle options = new Bundle();
    private UCropImageEngine engine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** The list holds the paths of the pictures picked along with this one; only source is cropped. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = new Bundle(options.bundle);
        return this;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        imageEngine = engine;
        Intent intent = new Intent(activity, UCropActivity.class)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_DESTINATION, destination)
                .putExtra(EXTRA_OPTIONS, options);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Options {
        static final String HIDE_BOTTOM_CONTROLS = "hideBottomControls";
        static final String FREE_STYLE = "freeStyleCrop";
        static final String RATIO_X = "ratioX";
        static final String RATIO_Y = "ratioY";
        final Bundle bundle = new Bundle();

        /** Hides the bar under the picture (its rotate button). */
        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean(HIDE_BOTTOM_CONTROLS, hide);
        }

        /**
         * The stand-in crops the largest centred area of the aspect ratio and offers no frame to
         * drag, so crops are never free-style whatever is set here.
         */
        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean(FREE_STYLE, enabled);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(RATIO_X, x);
            bundle.putFloat(RATIO_Y, y);
        }
    }
}
