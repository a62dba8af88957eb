/*
 * Returns the same fixed key string on every call and holds no state.
 */
package com.cyratix.fishing.helper.logicExt.wo

private object OnRepairSelectKey : () -> String {
    override fun invoke(): String = "cc77ee34028245b8a9cd20923668fea1"
}
