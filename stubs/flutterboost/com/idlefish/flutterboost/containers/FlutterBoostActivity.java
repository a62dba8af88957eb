/*
 * Stands in for FlutterBoost's FlutterBoostActivity, the container of a Flutter page. There is no Flutter engine
 * here: the activity shows the page name and its arguments as text, a button for each native page the Flutter
 * page asks for (FlutterBoost.NATIVE_PAGES; a tap opens it through FlutterBoost.open under a request code, as the
 * page would), and prints a native page's result ("[FlutterBoost] native result <requestCode> <result>").
 */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class FlutterBoostActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_URL_PARAM = "url_param";
    public static final String EXTRA_UNIQUE_ID = "unique_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        System.out.println("[FlutterBoost] page " + url + " " + params);
        TextView text = new TextView(this);
        text.setText("Flutter 页面: " + url + "\n" + (params == null ? "" : params));
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(text);
        List<String> nativePages = FlutterBoost.NATIVE_PAGES.get(url);
        for (int i = 0; nativePages != null && i < nativePages.size(); i++) {
            String name = nativePages.get(i);
            int requestCode = i + 1;
            Button button = new Button(this);
            button.setText(name);
            button.setOnClickListener(v -> FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                    .pageName(name).requestCode(requestCode).build()));
            page.addView(button);
        }
        setContentView(page);
    }

    /** A native page's result, as the Flutter page would receive it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("[FlutterBoost] native result " + requestCode + " " + (data == null ? null : data.getStringExtra("result")));
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> mActivityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode mBackgroundMode =
                FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean mDestroyEngineWithActivity;
        private String mUniqueId;
        private String mUrl;
        private HashMap<String, Object> mUrlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            mActivityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            mBackgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            mDestroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            mUniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            mUrl = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            mUrlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, mActivityClass)
                    .putExtra("background_mode", mBackgroundMode.name())
                    .putExtra("destroy_engine_with_activity", mDestroyEngineWithActivity)
                    .putExtra(EXTRA_UNIQUE_ID, mUniqueId)
                    .putExtra(EXTRA_URL, mUrl)
                    .putExtra(EXTRA_URL_PARAM, mUrlParams);
        }
    }
}
