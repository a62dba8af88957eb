/*
 * Launches a host activity that will show a given fragment. The fragment class, an optional
 * argument Bundle, a transition array and a dark-mode flag travel as Intent extras under the keys
 * below. The reified overloads only turn type parameters into Class objects for the non-generic
 * startAct, which chooses how to start from the caller's type and then applies the enter
 * animation.
 */
package com.cyratix.fishing.ui.base.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * SingleActHandler reads F_TAG, DATA_TAG, TRANS_TAG and MODE_TAG back under these same names, so
 * the strings must match on both sides.
 */
const val F_TAG = "f_tag"
const val P_TAG = "p_tag"
const val TRANS_TAG = "trans_tag"
const val DATA_TAG = "data_tag"
const val MODE_TAG = "mode_tag"

inline fun <reified F : Fragment, reified A : AppCompatActivity> startAct(
    from: Any,
    bundle: Bundle? = null,
    requestCode: Int = -1,
    transArr: IntArray? = null,
    flags: Int = -1,
    darkMode: Boolean = true
) {
    startAct(A::class.java, F::class.java, from, bundle, requestCode, transArr, flags, darkMode)
}

inline fun <reified A : AppCompatActivity> startAct(
    fragmentClass: Class<out Fragment>,
    from: Any,
    bundle: Bundle? = null,
    requestCode: Int = -1,
    transArr: IntArray? = null,
    flags: Int = -1,
    darkMode: Boolean = true
) {
    startAct(A::class.java, fragmentClass, from, bundle, requestCode, transArr, flags, darkMode)
}

fun startAct(
    activityClass: Class<out AppCompatActivity>,
    fragmentClass: Class<out Fragment>,
    from: Any,
    bundle: Bundle? = null,
    requestCode: Int = -1,
    transArr: IntArray? = null,
    flags: Int = -1,
    darkMode: Boolean = true
) {
    var activity: Activity? = null
    var intent = Intent()
    // Activity is tested before Context because every Activity is also a Context; a caller of any
    // other type starts nothing.
    when (from) {
        is Activity -> {
            activity = from
            intent = Intent(from, activityClass)
            intentProcessor(intent, fragmentClass, bundle, transArr, darkMode = darkMode)
            if (flags != -1) intent.flags = flags
            // With the default requestCode of -1, no result is delivered back to the caller.
            from.startActivityForResult(intent, requestCode)
        }
        is Fragment -> {
            activity = from.activity
            intent = Intent(from.activity, activityClass)
            intentProcessor(intent, fragmentClass, bundle, transArr, darkMode = darkMode)
            if (flags != -1) intent.flags = flags
            from.startActivityForResult(intent, requestCode)
        }
        is Context -> {
            intent = Intent(from, activityClass)
            intentProcessor(intent, fragmentClass, bundle, transArr, darkMode = darkMode)
            // A non-activity Context has no task of its own, so NEW_TASK is set unless the caller
            // passed flags.
            if (flags != -1) intent.flags = flags
            else intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            from.startActivity(intent)
        }
    }
    activity?.apply {
        // The array holds four animation ids: slots 0 and 1 are the enter pair, and slots 2 and 3
        // are kept for SingleActHandler.finishAnim.
        if (transArr != null && transArr.size == 4) overridePendingTransition(transArr[0], transArr[1])
    }
}

fun intentProcessor(
    intent: Intent,
    fClass: Class<out Fragment>,
    bundle: Bundle?,
    transArr: IntArray?,
    pClass: Class<*>? = null,
    darkMode: Boolean = true
) {
    intent.putExtra(F_TAG, fClass as Serializable)
    intent.putExtra(MODE_TAG, darkMode)
    if (bundle != null) intent.putExtra(DATA_TAG, bundle)
    // Arrays of any length other than four are dropped, so the receiver never sees a partial pair.
    if (transArr != null && transArr.size == 4) intent.putExtra(TRANS_TAG, transArr)
    if (pClass != null) intent.putExtra(P_TAG, pClass as Serializable)
}
