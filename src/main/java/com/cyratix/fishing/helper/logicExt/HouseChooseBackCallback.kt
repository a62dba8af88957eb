/*
 * A private no-argument callback whose invocation always returns true.
 */
package com.cyratix.fishing.helper.logicExt

private object HouseChooseBackCallback : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
