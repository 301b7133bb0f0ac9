// Plain stand-in for the unserved Getui push SDK (com.igexin.sdk; written from this project's
// callers):
// a notification shown by the push channel itself; the stand-in shows none.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
