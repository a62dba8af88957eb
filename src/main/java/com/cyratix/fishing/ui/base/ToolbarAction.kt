/*
 * Toolbar controls an implementer must supply: title, visibility, icon and double-tap callback.
 */
package com.cyratix.fishing.ui.base

interface ToolbarAction {

    fun showTitle(ch : CharSequence)
    fun hideToolBar(hide: Boolean)
    fun changeIcon(res : Int)
    fun registerDoubleTap(action: () -> Unit)
}
