// Stands in for the Tencent X5 (TBS) web engine's WebResourceRequest: the request a page load made.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
