/*
 * Wraps android.util.Log.v at verbose level, and the one-argument form always uses the tag
 * APPNAME.
 */
package com.WelviFen.ServerRequest;

public class Log {
    public static void log(String message) {
        android.util.Log.v("APPNAME", message);
    }
    public static void log(String tag,String message) {
        android.util.Log.v(tag, message);
    }
}
