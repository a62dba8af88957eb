/*
 * An action taking an Intent, which it ignores; its invoke body is empty.
 */
package com.cyratix.fishing.helper.logicExt

import android.content.Intent

internal object OpenSchemeSecondAction : (Intent) -> Unit {
    override fun invoke(p1: Intent) {

    }
}
