/*
 * Lets a fragment drive its host activity's toolbar; each call does nothing when the activity does
 * not implement ToolbarAction, and requireActivity throws if the fragment is not attached.
 */
package com.cyratix.fishing.helper.ext

import androidx.fragment.app.Fragment
import com.cyratix.fishing.ui.base.ToolbarAction

fun Fragment.showTitle(ch:CharSequence){
    (requireActivity() as? ToolbarAction)?.showTitle(ch)
}

fun Fragment.changeHomeIcon(res:Int){
    (requireActivity() as? ToolbarAction)?.changeIcon(res)
}

fun Fragment.hideToolBar(hide:Boolean){
    (requireActivity() as? ToolbarAction)?.hideToolBar(hide)
}

fun Fragment.registerToolbarDoubleTap(action:()->Unit){
    (requireActivity() as? ToolbarAction)?.registerDoubleTap(action)
}
