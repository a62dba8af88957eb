/*
 * Supplies one fixed identifier string whenever BaseInfoIdProvider is invoked.
 */
package com.cyratix.fishing.ui.fragment.wo.customer.repair

internal object BaseInfoIdProvider : () -> String {
    override fun invoke(): String = "cc77ee34028245b8a9cd20923668fea1"
}
