/*
 * An action taking one Boolean, which it ignores; its invoke body is empty.
 */
package com.cyratix.fishing.helper.logicExt

internal object HandleVersionResultAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
