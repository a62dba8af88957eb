/*
 * Provides shorthand launchers that forward to the top-level startAct. That function packs a
 * fragment class and its options into an Intent for a host activity. startCommon fixes the host to
 * FragmentContainerActivity and leaves transitions, flags and dark mode at their defaults.
 */
package com.cyratix.fishing.ui.base.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity

object AppAct {

    fun startContainerAct(
        activityClass: Class<out AppCompatActivity>,
        fragmentClass: Class<out Fragment>,
        from: Any,
        bundle: Bundle? = null,
        requestCode: Int = -1,
        transArr: IntArray? = null,
        flags: Int = -1,
        darkMode: Boolean = true,
    ) {
        startAct(activityClass, fragmentClass, from, bundle, requestCode, transArr, flags, darkMode)
    }


    fun startCommon(fragmentClass: Class<out Fragment>, from: Any, bundle: Bundle? = null, requestCode: Int = -1) {
        startContainerAct(FragmentContainerActivity::class.java, fragmentClass, from, bundle, requestCode)
    }

}
