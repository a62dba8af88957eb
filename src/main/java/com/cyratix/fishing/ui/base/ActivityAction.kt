/*
 * Declares a layout-fix flag that implementers report as true unless overridden.
 */
package com.cyratix.fishing.ui.base

interface ActivityAction {
    fun needLayoutFix(): Boolean = true

}
