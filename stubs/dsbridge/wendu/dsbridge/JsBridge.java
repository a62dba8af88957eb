// Stands in for DSBridge's native side of the JS bridge, shared by DWebView and DLWebView: objects registered under
// a namespace, and a page's call dispatched by name to their @JavascriptInterface methods.
package wendu.dsbridge;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

final class JsBridge {
    private final Map<String, Object> mObjects = new HashMap<>();

    void addJavascriptObject(Object object, String namespace) {
        String ns = namespace == null ? "" : namespace;
        mObjects.put(ns, object);
        System.out.println("[DSBridge] addJavascriptObject " + object.getClass().getName() + " as '" + ns + "'");
    }

    /**
     * This stub only prints, whereas DSBridge's callHandler sends the call to the named handler in
     * the page's JavaScript.
     */
    void callHandler(String method, Object[] args) {
        System.out.println("[DSBridge] callHandler " + method + " " + (args == null ? "[]" : Arrays.toString(args)));
    }

    /**
     * "ns.method" or "method" (namespace ""); argJson is the JSON of the one argument (null: JSONObject.NULL).
     * A method (arg, CompletionHandler) answers through callback; a method (arg) returns its answer, which is
     * also given to callback.
     */
    Object callFromPage(String method, String argJson, CompletionHandler<Object> callback) {
        int dot = method.lastIndexOf('.');
        String ns = dot < 0 ? "" : method.substring(0, dot);
        String name = method.substring(dot + 1);
        Object arg;
        try {
            arg = argJson == null || argJson.isEmpty() ? JSONObject.NULL : new JSONTokener(argJson).nextValue();
        } catch (JSONException e) {
            arg = argJson;
        }
        System.out.println("[DSBridge] page calls " + method + "(" + arg + ")");
        Object target = mObjects.get(ns);
        Method found = null;
        if (target != null) {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                        && m.getParameterCount() <= 2) {
                    found = m;
                    break;
                }
            }
        }
        if (found == null) {
            System.out.println("[DSBridge] no method " + method);
            return null;
        }
        Class<?>[] types = found.getParameterTypes();
        Object[] values = new Object[types.length];
        if (types.length > 0) {
            values[0] = types[0] == String.class && !(arg instanceof String)
                    ? (arg == JSONObject.NULL ? null : String.valueOf(arg)) : arg;
        }
        boolean async = types.length == 2 && types[1].isAssignableFrom(CompletionHandler.class);
        if (async) {
            values[1] = (CompletionHandler<Object>) value -> {
                System.out.println("[DSBridge] " + method + " answers " + value);
                if (callback != null) callback.complete(value);
            };
        }
        try {
            Object result = found.invoke(target, values);
            if (!async) {
                System.out.println("[DSBridge] " + method + " returns " + result);
                if (callback != null) callback.complete(result);
            }
            return result;
        } catch (IllegalAccessException | InvocationTargetException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            System.out.println("[DSBridge] " + method + " failed: " + cause);
            cause.printStackTrace(System.out);
            return null;
        }
    }
}
