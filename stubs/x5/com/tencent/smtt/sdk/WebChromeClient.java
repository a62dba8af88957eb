// Stands in for the Tencent X5 (TBS) web engine's WebChromeClient; WebView forwards the system WebView's
// callbacks to it.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public static class FileChooserParams {
        private final String[] mAcceptTypes;

        FileChooserParams(String[] acceptTypes) {
            mAcceptTypes = acceptTypes;
        }

        public String[] getAcceptTypes() {
            return mAcceptTypes;
        }
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** Old single-file chooser; the system WebView no longer calls it. */
    @Deprecated
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
    }
}
