/*
 * Flutter container activity that makes the status bar translucent when created and switches it to
 * light mode on every resume, swallowing any exception either call throws.
 */
package com.cyratix.fishing.flutter;

import android.os.Bundle;

import com.cyratix.fishing.flutter.utils.StatusBarHelper;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

public class MyFlutterBoostActivity extends FlutterBoostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            StatusBarHelper.translucent(this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        try {
            StatusBarHelper.setStatusBarLightMode(this);
        } catch (Exception e) {

        }
    }
}
