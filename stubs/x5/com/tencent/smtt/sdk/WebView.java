// Stands in for the Tencent X5 (TBS) web engine's WebView. There is no X5 core here: this is a FrameLayout around
// a system android.webkit.WebView, which loads the pages; settings and the X5 client callbacks are forwarded
// to and from it. loadUrl prints "[X5] loadUrl <url>".
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only six callbacks reach the X5 clients: onPageStarted, shouldOverrideUrlLoading (given the URL
 * as a string), onReceivedHttpError, onReceivedTitle, onProgressChanged and onShowFileChooser. All
 * other callbacks of the system WebView, such as the end of a page load or other load errors, get
 * the system defaults. setWebViewClient and setWebChromeClient only store the client, so passing
 * null just stops the forwarding.
 */
public class WebView extends FrameLayout {
    private final android.webkit.WebView mWebView;
    private final WebSettings mSettings;
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWebView = new android.webkit.WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSettings = new WebSettings(mWebView.getSettings());
        mWebView.setWebViewClient(new SystemClient());
        mWebView.setWebChromeClient(new SystemChromeClient());
    }

    public WebSettings getSettings() {
        return mSettings;
    }

    public void setWebViewClient(WebViewClient client) {
        mWebViewClient = client;
    }

    public WebViewClient getWebViewClient() {
        return mWebViewClient;
    }

    public void setWebChromeClient(WebChromeClient client) {
        mWebChromeClient = client;
    }

    public WebChromeClient getWebChromeClient() {
        return mWebChromeClient;
    }

    public void loadUrl(String url) {
        System.out.println("[X5] loadUrl " + url);
        mWebView.loadUrl(url);
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
    }

    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        mWebView.evaluateJavascript(script, resultCallback == null ? null : resultCallback::onReceiveValue);
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void destroy() {
        removeView(mWebView);
        mWebView.destroy();
    }

    private class SystemClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            if (mWebViewClient != null) mWebViewClient.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            return mWebViewClient != null
                    && mWebViewClient.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                        android.webkit.WebResourceResponse errorResponse) {
            System.out.println("[X5] HTTP " + errorResponse.getStatusCode() + " " + request.getUrl());
            if (mWebViewClient != null) {
                mWebViewClient.onReceivedHttpError(WebView.this, request::getUrl,
                        new com.tencent.smtt.export.external.interfaces.WebResourceResponse(errorResponse.getStatusCode()));
            }
        }
    }

    private class SystemChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            if (mWebChromeClient != null) mWebChromeClient.onReceivedTitle(WebView.this, title);
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            if (mWebChromeClient != null) mWebChromeClient.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView webView,
                                         android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            return mWebChromeClient != null && mWebChromeClient.onShowFileChooser(WebView.this,
                    filePathCallback::onReceiveValue,
                    new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams(fileChooserParams.getAcceptTypes()));
        }
    }
}
