/*
 * Stands in for Bugly's CrashReport (a crash-report service; the served SDK reports to Bugly's servers, which this
 * build must not contact). initCrashReport prints "[Bugly] initCrashReport <appId>" and from then on prints the
 * stack trace of an uncaught crash ("[Bugly] crash in <thread>") before the previous handler runs.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static boolean sInstalled;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        System.out.println("[Bugly] initCrashReport " + appId + " debug=" + isDebug);
        if (sInstalled) return;
        sInstalled = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.out.println("[Bugly] crash in " + thread.getName());
            e.printStackTrace(System.out);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }
}
