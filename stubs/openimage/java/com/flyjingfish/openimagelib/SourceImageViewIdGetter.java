// Stand-in replacement of the unserved OpenImage library (written from this project's callers):
// names the id of the image view inside the list item at a position, the view the viewer opens
// from.
package com.flyjingfish.openimagelib;

public interface SourceImageViewIdGetter {
    int getImageViewId(String data, int position);
}
