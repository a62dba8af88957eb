/*
 * Shows or hides MainActivity's bottom tabs. It does nothing under other activities and throws if
 * the fragment is detached.
 */
package com.cyratix.fishing

import androidx.fragment.app.Fragment

fun Fragment.showMainTab(show:Boolean){
    val act = requireActivity()
    if(act is MainActivity){
        act.showTab(show)
    }
}
