/*
 * Zero-argument function object that opens the wrapped CustomerSelectItem's dialog when invoked.
 */
package com.cyratix.fishing.ui.fragment.grid.customer

import com.cyratix.fishing.widget.customer.CustomerSelectItem

internal class ShowSelectDialogAction(private val item: CustomerSelectItem) : () -> Unit {
    override fun invoke() {
        item.showDialog()
    }
}
