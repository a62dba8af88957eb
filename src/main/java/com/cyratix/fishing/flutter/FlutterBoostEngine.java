/*
 * Sets up FlutterBoost with a delegate that routes page opens between native screens and Flutter
 * screens, and opens Flutter pages from native code. fllutterBoostJump and sendEventToFlutter both
 * go through FlutterBoost.instance(), so they rely on the setup that ininFlutterBoost performs.
 * When Flutter asks for a native page, the delegate starts the given activity class for the scan
 * page. When Flutter asks for a Flutter page, the delegate starts MyFlutterBoostActivity with the
 * page name and arguments. One instance is created eagerly and shared through getInstance.
 */
package com.cyratix.fishing.flutter;

import android.app.Application;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.Log;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostEngine {

    /**
     * 扫码原生页面 pagename
     */
    public static final String FLUTTERSCANPAGE_URL = "FlutterScanPage";
    /**
     * 抄表单页面跳转url
     */
    public static final String METERREADINGLLSITPAGE = "EYSmart://Home/meterReadingLlsitPage";
    /**
     * 抄表单页面跳转 pagename
     */
    public static final String METERREADINGLLSITPAGE_URL = "MeterReadingLlsitPage";


    private static FlutterBoostEngine flutterBoostEngine = new FlutterBoostEngine();

    private FlutterBoostEngine() {
    }

    public static FlutterBoostEngine getInstance() {
        return flutterBoostEngine;
    }

    /**
     * Registers the delegate with FlutterBoost; mycls is the activity class launched when Flutter
     * asks for the scan page.
     */
    public void ininFlutterBoost(Application application, Class<?> mycls) {
        FlutterBoostDelegate boostDelegate = new FlutterBoostDelegate() {

            @Override
            public void pushNativeRoute(FlutterBoostRouteOptions options) {
                Log.d("FlutterBoostEngine", options.toString());
                //这里根据options.pageName判断要打开的是哪个native页面，
                //options.arguments为页面需要的参数
                if (options.pageName().equals(FLUTTERSCANPAGE_URL)) {
                    // Only FLUTTERSCANPAGE_URL is handled here; any other native page name is
                    // logged and ignored. startActivityForResult carries Flutter's request code,
                    // so the result can be matched to the request.
                    Intent intent = new Intent(FlutterBoost.instance().currentActivity(), mycls);
                    FlutterBoost.instance().currentActivity()
                            .startActivityForResult(intent, options.requestCode());//参数2 传递给intent 的 requestcode
                }
            }

            @Override
            public void pushFlutterRoute(FlutterBoostRouteOptions options) {
                Log.d("ininFlutterBoost", options.toString());
                Log.d("ininFlutterBoost", options.pageName());
                //FlutterBoostActivity是Android侧打开Flutter的容器页面，在这里将uniqueId,
                // arguments 传递给 Flutter侧

                Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterBoostActivity.class)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity());

                // The intent built above gives the page a transparent background and keeps the
                // cached engine alive after the activity finishes; uniqueId and arguments reach
                // the Flutter side through it.
                FlutterBoost.instance().currentActivity().startActivity(intent);
            }
        };
        // The onStart callback is empty, so nothing extra runs when the engine starts.
        FlutterBoost.instance().setup(application, boostDelegate, new FlutterBoost.Callback() {
            @Override
            public void onStart(FlutterEngine engine) {

            }
        });
    }


    /**
     * Only METERREADINGLLSITPAGE is mapped to a page name; any other url leaves pageName empty.
     * params must hold "Authorization" and "api-response-handler", and projectId and userid must
     * be non-null, or the toString calls throw NullPointerException. The two header values, the
     * base URL, the project id and the user id become the page's arguments.
     */
    public void fllutterBoostJump(Map<String, String> params, String userid, String projectId, String urlndu, String url) {
        String pageName = "";
        if (METERREADINGLLSITPAGE.equals(url)) {
            pageName = METERREADINGLLSITPAGE_URL;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", params.get("Authorization").toString());
        map.put("api-response-handler", params.get("api-response-handler").toString());
        map.put("baseurl", urlndu);
        map.put("projectId", projectId.toString());
        map.put("userId", userid.toString());
        FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(map).build();
        FlutterBoost.instance().open(options);
    }

    /**
     * Forwards a named event and its arguments to the Flutter side through FlutterBoost.
     */
    public void sendEventToFlutter(String name, Map<Object, Object> arguments) {
        FlutterBoost.instance().sendEventToFlutter(name, arguments);
    }
}
