/*
 * Stands in for FlutterBoost, the bridge to the Flutter engine. The Flutter module (Dart pages) is not in this
 * repo and there is no engine here: setup records the app's delegate and follows the app's activities;
 * open(options) prints "[FlutterBoost] open <page> <arguments>" and hands the page to the delegate, as the engine
 * would: pages of the Flutter module (FLUTTER_PAGES) to pushFlutterRoute (the app starts its FlutterBoostActivity,
 * which shows the page name), any other name to pushNativeRoute, as the Flutter side does for a native page.
 * NATIVE_PAGES names the native pages each Flutter page asks for (a button on its FlutterBoostActivity).
 */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /** The pages the Flutter module serves (those the app opens as Flutter pages). */
    public static final Set<String> FLUTTER_PAGES = new HashSet<>(Arrays.asList("MeterReadingLlsitPage"));

    /** The native pages that a Flutter page asks for (its stand-in page shows a button for each). */
    public static final Map<String, List<String>> NATIVE_PAGES =
            Collections.singletonMap("MeterReadingLlsitPage", Collections.singletonList("FlutterScanPage"));

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final List<Activity> mActivities = new ArrayList<>();
    private FlutterBoostDelegate mDelegate;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        System.out.println("[FlutterBoost] setup");
        mDelegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.remove(activity);
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivities.remove(activity);
                mActivities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
        if (callback != null) callback.onStart(new FlutterEngine());
    }

    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void open(FlutterBoostRouteOptions options) {
        System.out.println("[FlutterBoost] open " + options.pageName() + " " + options.arguments());
        if (mDelegate == null) {
            System.out.println("[FlutterBoost] not set up");
        } else if (FLUTTER_PAGES.contains(options.pageName())) {
            mDelegate.pushFlutterRoute(options);
        } else {
            mDelegate.pushNativeRoute(options);
        }
    }

    public void sendEventToFlutter(String key, Map<Object, Object> arguments) {
        System.out.println("[FlutterBoost] sendEventToFlutter " + key + " " + arguments);
    }
}
