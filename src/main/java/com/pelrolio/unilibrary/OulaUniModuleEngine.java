/*
 * Process-wide wrapper over DCUniMPSDK that initializes the SDK, opens mini-apps with the current
 * environment added to their arguments, relays events both ways and installs downloaded wgt
 * packages. startUniApp records the opening Context and appId. The event callback later attaches
 * that appId to each event it receives. checkUniVersion decides whether a package is needed, and
 * decompressWgt installs it.
 */
package com.pelrolio.unilibrary;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelrolio.unilibrary.utils.UniFlie;

import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * uni小程序引擎封装：初始化、打开小程序、事件收发、wgt资源包更新
 */
public class OulaUniModuleEngine {
    public static final String TAG = "OulaUniModuleEngine";

    /**
     * 小程序事件回调：appId 为当前打开的小程序
     */
    public interface OnUniMPEventCallBack {
        void onUniMPEventReceive(String appId, String event, Object data);
    }

    private static final OulaUniModuleEngine INSTANCE = new OulaUniModuleEngine();

    /**
     * 最近一次打开小程序的页面
     */
    private Context context;
    private String environment = "";
    private String currentAppId = "";

    private OulaUniModuleEngine() {
    }

    public static OulaUniModuleEngine getInstance() {
        return INSTANCE;
    }

    /**
     * env is stored before the SDK starts so that later startUniApp calls carry it; the result of
     * initialization is only logged.
     */
    public void ininOulaUni(Application application, String env) {
        environment = env;
        DCUniMPSDK.getInstance().initialize(application, isSuccess -> Log.d(TAG, "uni初始化----" + isSuccess));
    }

    public void setEnvironment(String env) {
        environment = env;
    }

    public Context getContext() {
        return context;
    }

    /**
     * params 为 Map 或 JSON 字符串，须含 appId；当前环境以 env 一并传给小程序；小程序未释放时抛出异常
     */
    public void startUniApp(Context ctx, String path, Object params) throws Exception {
        // A String is parsed as JSON and anything else goes through JSON.toJSON. The cast requires
        // that this produces a JSON object, as a Map does.
        JSONObject arguments = params instanceof String ? JSON.parseObject((String) params) : (JSONObject) JSON.toJSON(params);
        String appId = arguments == null ? null : arguments.getString("appId");
        // A missing appId only logs and returns, leaving context and currentAppId from the
        // previous launch.
        if (appId == null || appId.isEmpty()) {
            Log.d(TAG, "小程序appId为空----" + params);
            return;
        }
        arguments.put("env", environment);
        context = ctx;
        currentAppId = appId;
        DCUniMPSDK.getInstance().openUniMP(ctx, appId, path, arguments.toJSONString());
    }

    public void setOnUniMPEventCallBack(OnUniMPEventCallBack callBack) {
        // currentAppId is read when each event arrives. It is therefore the last app opened
        // through startUniApp, or empty before any launch.
        DCUniMPSDK.getInstance().setUniMPOnEventCallBack((event, data, jsCallback) ->
                callBack.onUniMPEventReceive(currentAppId, event, data));
    }

    public void sendUniMPEvent(String key, Object data) {
        DCUniMPSDK.getInstance().sendUniMPEvent(key, data);
    }

    /**
     * 解压下载的wgt包到小程序运行目录，成功后删除下载文件
     */
    public void decompressWgt(Context ctx, String appId, String path) {
        DCUniMPSDK.getInstance().releaseWgtToRunPath(appId, path, (code, args) -> {
            // Only code 1 deletes the downloaded file; on any other code the file stays in place.
            if (code == 1) {
                Log.d(TAG, "wgt释放成功----" + appId);
                UniFlie.delDir(path);
            } else {
                Log.d(TAG, "wgt释放失败----" + args);
            }
        });
    }

    /**
     * 本地未安装或版本低于 versionNo 时需要更新
     */
    public boolean checkUniVersion(String versionNo, String appId, Context ctx) {
        if (versionNo == null || appId == null) {
            return false;
        }
        org.json.JSONObject info = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
        // No version info means the app is not installed locally, so an update is reported as
        // needed.
        if (info == null) {
            return true;
        }
        // Versions are compared part by part as integers. The shorter one is padded with zeros and
        // any non-number part counts as 0. So remote 1.2.10 against local 1.2.9 returns true, and
        // 1.2 against 1.2.0 returns false.
        String[] remote = versionNo.split("\\.");
        String[] local = info.optString("name").split("\\.");
        for (int i = 0; i < Math.max(remote.length, local.length); i++) {
            int r = i < remote.length ? parseInt(remote[i]) : 0;
            int l = i < local.length ? parseInt(local[i]) : 0;
            if (r != l) {
                return r > l;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
