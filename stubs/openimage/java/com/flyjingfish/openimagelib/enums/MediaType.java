// Stand-in replacement of the unserved OpenImage library (written from this project's callers):
// the kind of the URLs handed to OpenImage.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    IMAGE
}
