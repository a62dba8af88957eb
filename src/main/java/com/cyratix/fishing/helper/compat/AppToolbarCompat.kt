/*
 * Exposes the Fragment toolbar extension functions from helper.ext as ordinary functions on a
 * singleton. Each takes the fragment as its first argument and passes the other arguments through
 * unchanged.
 */
package com.cyratix.fishing.helper.compat

import androidx.fragment.app.Fragment
import com.cyratix.fishing.helper.ext.changeHomeIcon as changeHomeIconExt
import com.cyratix.fishing.helper.ext.hideToolBar
import com.cyratix.fishing.helper.ext.registerToolbarDoubleTap as registerToolbarDoubleTapExt
import com.cyratix.fishing.helper.ext.showTitle as showTitleExt

object AppToolbarCompat {

    fun showTitle(fragment: Fragment, title: CharSequence) {
        fragment.showTitleExt(title)
    }

    fun hideToolbar(fragment: Fragment, hide: Boolean) {
        fragment.hideToolBar(hide)
    }

    /**
     * res is passed on as a plain Int, with no resource check here.
     */
    fun changeHomeIcon(fragment: Fragment, res: Int) {
        fragment.changeHomeIconExt(res)
    }

    fun registerToolbarDoubleTap(fragment: Fragment, action: () -> Unit) {
        fragment.registerToolbarDoubleTapExt(action)
    }
}
