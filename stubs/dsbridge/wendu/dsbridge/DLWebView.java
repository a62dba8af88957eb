/*
 * Stands in for DSBridge's DLWebView, the flavour over the system android.webkit.WebView (local pages). The same
 * bridge as DWebView: addJavascriptObject(object, namespace), callHandler (prints), and
 * callFromPage(method, argJson, callback) to call a registered @JavascriptInterface method the way a page would.
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DLWebView extends WebView {
    private final JsBridge mBridge = new JsBridge();

    public DLWebView(Context context) {
        this(context, null);
    }

    public DLWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        mBridge.addJavascriptObject(object, namespace);
    }

    public void callHandler(String method, Object[] args) {
        mBridge.callHandler(method, args);
    }

    public Object callFromPage(String method, String argJson, CompletionHandler<Object> callback) {
        return mBridge.callFromPage(method, argJson, callback);
    }
}
