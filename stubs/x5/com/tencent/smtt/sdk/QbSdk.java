// Stands in for the Tencent X5 (TBS) web engine's QbSdk: there is no X5 core here, pages run in the system
// WebView (see WebView), so initialisation only prints and reports success.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        System.out.println("[X5] initX5Environment " + context.getPackageName());
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(true);
        }
    }
}
