/*
 * A no-argument action whose invoke body is empty, so calling it has no effect.
 */
package com.cyratix.fishing.helper.logicExt

internal object EnsureAlertFirstAction : () -> Unit {
    override fun invoke() {

    }
}
