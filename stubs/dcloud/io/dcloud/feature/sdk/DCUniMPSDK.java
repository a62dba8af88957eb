/*
 * Stands in for the DCloud uni-app SDK (the engine that runs uni mini-apps; not here). It keeps the mini-apps'
 * packages for real: releaseWgtToRunPath unzips a .wgt into files/apps/<appId>/www and getAppVersionInfo reads
 * the "version" of its manifest.json. Opening a mini-app prints "[DCloud] openUniMP <appId> <path> <arguments>"
 * and is remembered (getLastOpenRequest); as the SDK does, it throws for a mini-app whose package was never released
 * ("[DCloud] openUniMP <appId> refused: not released"). Events to the mini-apps are printed.
 */
package io.dcloud.feature.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DCUniMPSDK {

    public interface InitCallback {
        void onInitFinished(boolean isSuccess);
    }

    /** code 1: released; -1: failed (args: the message). */
    public interface ReleaseCallback {
        void onCallBack(int code, Object args);
    }

    /** An answer to the mini-app that sent an event. */
    public interface JsCallback {
        void invoke(Object data);
    }

    public interface EventCallback {
        void onUniMPEventReceive(String event, Object data, JsCallback callback);
    }

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private Context mContext;
    private EventCallback mEventCallback;
    private JSONObject mLastOpenRequest;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, InitCallback callback) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        System.out.println("[DCloud] initialize");
        // Success is reported without starting any engine, so a failed start never reaches the
        // callback here.
        if (callback != null) callback.onInitFinished(true);
    }

    public void openUniMP(Context context, String appId, String path, String argumentsJson) throws Exception {
        if (mContext == null || !new File(wwwDir(appId), "manifest.json").isFile()) {
            System.out.println("[DCloud] openUniMP " + appId + " refused: not released");
            throw new Exception("uni小程序 " + appId + " 未释放");
        }
        System.out.println("[DCloud] openUniMP " + appId + " " + path + " " + argumentsJson);
        try {
            mLastOpenRequest = new JSONObject().put("appId", appId).put("path", path).put("arguments", argumentsJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject getLastOpenRequest() {
        return mLastOpenRequest;
    }

    public void releaseWgtToRunPath(String appId, String wgtPath, ReleaseCallback callback) {
        System.out.println("[DCloud] releaseWgtToRunPath " + appId + " " + wgtPath);
        try {
            if (mContext == null) throw new IOException("not initialized");
            File www = wwwDir(appId);
            deleteTree(www);
            String root = www.getCanonicalPath() + File.separator;
            try (ZipFile zip = new ZipFile(wgtPath)) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    File out = new File(www, e.getName());
                    if (!out.getCanonicalPath().startsWith(root)) throw new IOException("bad entry " + e.getName());
                    if (e.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(out)) {
                        in.transferTo(os);
                    }
                }
            }
            if (callback != null) callback.onCallBack(1, null);
        } catch (IOException e) {
            System.out.println("[DCloud] release failed: " + e);
            if (callback != null) callback.onCallBack(-1, e.getMessage());
        }
    }

    public JSONObject getAppVersionInfo(String appId) {
        if (mContext == null) return null;
        File manifest = new File(wwwDir(appId), "manifest.json");
        if (!manifest.isFile()) return null;
        try {
            String text = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
            return new JSONObject(text).optJSONObject("version");
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public void sendUniMPEvent(String event, Object data) {
        System.out.println("[DCloud] sendUniMPEvent " + event + " " + data);
    }

    public void setUniMPOnEventCallBack(EventCallback callback) {
        // The callback is kept but never invoked in this stub, because no mini-app runs; the SDK
        // calls it for each event a mini-app sends.
        mEventCallback = callback;
    }

    private File wwwDir(String appId) {
        return new File(mContext.getFilesDir(), "apps/" + appId + "/www");
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
