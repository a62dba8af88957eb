package com.torravik.library.common.context;

import android.app.Application;

/**
 * Holds the application so library code can reach a Context without one being passed in.
 */
public class GlobalContext {

    private static Application sApplication;

    /**
     * Called from Application.onCreate, before any other library class is used.
     */
    public static void onCreate(Application application) {
        sApplication = application;
    }

    public static Application getInstance() {
        return sApplication;
    }
}
