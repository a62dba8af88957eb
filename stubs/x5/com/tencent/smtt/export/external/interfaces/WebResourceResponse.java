// Stands in for the Tencent X5 (TBS) web engine's WebResourceResponse: the answer to a page's request.
package com.tencent.smtt.export.external.interfaces;

public class WebResourceResponse {
    private final int mStatusCode;

    public WebResourceResponse(int statusCode) {
        mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}
