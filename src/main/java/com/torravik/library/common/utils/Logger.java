/*
 * Wraps android.util.Log: d logs under one fixed tag, v under the caller's tag.
 */
package com.torravik.library.common.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "torravik";

    public static void d(String msg) {
        // A null msg is logged as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
