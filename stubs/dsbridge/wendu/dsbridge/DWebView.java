/*
 * Stands in for DSBridge's DWebView (the X5 flavour: a com.tencent.smtt.sdk.WebView, itself a stand-in over the
 * system WebView). The native side of the bridge works: addJavascriptObject registers an object under a
 * namespace (null = ""), and a page's call reaches its @JavascriptInterface method by name. There is no JS engine
 * here, so a test or the console calls the bridge the way a page would:
 *
 *     Object sync = webView.callFromPage("getUserInfo", "{}", null);
 *     webView.callFromPage("getPosition", "{}", answer -> System.out.println(answer));
 *
 * method is "name" or "namespace.name", argJson the JSON of the argument; a method (arg, CompletionHandler)
 * answers through the callback, a method (arg) returns its answer (also given to the callback).
 * callHandler (native calling a page's handler) prints "[DSBridge] callHandler <name> <args>".
 */
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class DWebView extends WebView {
    private final JsBridge mBridge = new JsBridge();

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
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
