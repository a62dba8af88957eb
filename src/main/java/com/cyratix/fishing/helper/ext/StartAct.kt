/*
 * Opens a fragment inside FragmentContainerActivity by passing that activity, the fragment class,
 * the caller and the launch options on to startAct. Reified versions take the fragment as a type
 * argument, and Class versions take it at runtime. Extension versions use their receiver as the
 * caller. Defaults are no bundle, requestCode -1, no transition array, flags -1 and darkMode
 * false.
 */
package com.cyratix.fishing.helper.ext

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.base.act.startAct
import com.cyratix.fishing.ui.base.activity.FragmentContainerActivity

/**
 * Opens a fragment inside [FragmentContainerActivity].
 */

inline fun <reified F : Fragment> startCommon(
    from: Any, bundle: Bundle? = null, requestCode: Int = -1, transArr: IntArray? = null, flags: Int = -1, darkMode: Boolean = false
) =
    startAct(FragmentContainerActivity::class.java, F::class.java, from, bundle, requestCode, transArr,flags,darkMode)

/**
 * Use this when the fragment class is known only at runtime; from is typed Any, so startAct
 * decides which callers it accepts.
 */
fun startCommon(
    targetClass: Class<out Fragment>,
    from: Any,
    bundle: Bundle? = null, requestCode: Int = -1,
    transArr: IntArray? = null, flags: Int = -1, darkMode: Boolean = false
) =
    startAct(FragmentContainerActivity::class.java, targetClass, from, bundle, requestCode, transArr,flags,darkMode)

/**
 * The receiving fragment becomes from.
 */
inline fun <reified F : Fragment> Fragment.startCommon(
    bundle: Bundle? = null, requestCode: Int = -1, transArr: IntArray? = null, flags: Int = -1, darkMode: Boolean = false
) =
    startAct(FragmentContainerActivity::class.java, F::class.java, this, bundle, requestCode, transArr,flags,darkMode)

/**
 * Delegates to the top-level Class-based startCommon with this fragment as from.
 */
fun Fragment.startCommonClazz(
    targetClass: Class<out Fragment>,
    bundle: Bundle? = null, requestCode: Int = -1,
    transArr: IntArray? = null, flags: Int = -1, darkMode: Boolean = false
) =
    startCommon(targetClass, this, bundle, requestCode, transArr,flags,darkMode)

/**
 * The receiving activity becomes from; here the transition parameter is named transArray, not
 * transArr, which matters for named-argument calls.
 */
inline fun <reified F : Fragment> Activity.startCommon(
    bundle: Bundle? = null, requestCode: Int = -1, transArray: IntArray? = null, flags: Int = -1, darkMode: Boolean = false
) =
    startAct(FragmentContainerActivity::class.java, F::class.java, this, bundle, requestCode, transArray,flags,darkMode)

/**
 * Delegates to the top-level Class-based startCommon with this activity as from.
 */
fun Activity.startCommonClazz(
    targetClass: Class<out Fragment>,
    bundle: Bundle? = null, requestCode: Int = -1,
    transArray: IntArray? = null, flags: Int = -1, darkMode: Boolean = false
) =
    startCommon(targetClass, this, bundle, requestCode, transArray,flags,darkMode)
