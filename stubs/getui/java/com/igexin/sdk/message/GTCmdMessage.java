// Plain stand-in for the unserved Getui push SDK (com.igexin.sdk; written from this project's
// callers):
// the receipt of a push command; the stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
