/*
 * Tracks live Activities by registering lifecycle callbacks on the Application. Nothing is
 * recorded until init runs, and each call to init registers another callback, so a second call
 * would add every Activity twice.
 */
package com.cyratix.fishing.helper.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 应用工具集合
 */
object AppHelper {

    /**
     * 运行中的 Activity，按创建顺序排列，最后一个为最近打开的页面
     */
    val mRunActivity = mutableListOf<Activity>()

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Added on creation and removed on destruction, so the list holds Activities that
                // are created and not yet destroyed.
                mRunActivity.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                mRunActivity.remove(activity)
            }
        })
    }
}
