/*
 * Returns the fixed string "outdoor" on every call and holds no state.
 */
package com.cyratix.fishing.helper.logicExt.wo

private object OnRepairSelectOutdoor : () -> String {
    override fun invoke(): String = "outdoor"
}
